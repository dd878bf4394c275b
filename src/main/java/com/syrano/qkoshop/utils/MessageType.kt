package com.syrano.qkoshop.utils

/**
 * enum message type for Text or media
 */
enum class MessageType {
    /**
     * Only these two kinds exist; media other than images has no value.
     */
    IMAGE,
    TEXT
}
