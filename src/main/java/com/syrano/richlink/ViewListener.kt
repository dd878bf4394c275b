package com.syrano.richlink

/**
 * Told on the main thread how RichLinkViewSyrano.setLink went: onSuccess(true) when the page gave
 * a title, description or image to show, onSuccess(false) when it gave none, onError when it could
 * not be fetched.
 */
interface ViewListener {
    fun onSuccess(status: Boolean)
    fun onError(e: Exception)
}
