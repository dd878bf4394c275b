package com.syrano.qkoshop.utils

import android.util.Log
import timber.log.Timber

/**
 * Release logging: only warnings and errors reach the log.
 */
class ReleaseTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: "App", if (t == null) message else "$message\n${Log.getStackTraceString(t)}")
    }
}
