package com.syrano.qkoshop.utils

import android.content.Context
import android.content.SharedPreferences

object PreferenceHelper {

    /**
     * The app's preferences file; the injected SharedPreferences is this same file.
     */
    fun syranoPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("syrano_prefs", Context.MODE_PRIVATE)

    /**
     * prefs[key] = value stores String, Int, Boolean, Float and Long values.
     */
    operator fun SharedPreferences.set(key: String, value: Any?) {
        when (value) {
            is String? -> edit().putString(key, value).apply()
            is Int -> edit().putInt(key, value).apply()
            is Boolean -> edit().putBoolean(key, value).apply()
            is Float -> edit().putFloat(key, value).apply()
            is Long -> edit().putLong(key, value).apply()
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }
}
