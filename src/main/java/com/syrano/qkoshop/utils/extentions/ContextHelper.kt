/*
 * Shares one Handler on the main looper and the main thread, both set on first access.
 */
package com.syrano.qkoshop.utils.extentions

import android.os.Handler
import android.os.Looper

@Suppress("unused")

object ContextHelper {
    val handler = Handler(Looper.getMainLooper())
    val mainThread: Thread = Looper.getMainLooper().thread
}
