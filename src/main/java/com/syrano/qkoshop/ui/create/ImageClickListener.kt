package com.syrano.qkoshop.ui.create

/**
 * Told by ImageAdapter after it removes an item: true for an uploaded attachment, false for a
 * newly picked image.
 */
interface ImageClickListener {
    fun delete(isAttachment: Boolean = false)
}
