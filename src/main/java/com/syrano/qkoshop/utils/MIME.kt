package com.syrano.qkoshop.utils

/**
 * Mime types of the supported file types
 */
enum class MIME {
    /**
     * Names only; no MIME string is stored with each constant.
     */
    M4A,
    PDF,
    PNG,
    JPEG,
    MP4,
    AAC,
}
