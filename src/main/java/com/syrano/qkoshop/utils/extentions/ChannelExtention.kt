/*
 * Reads the "channels" preference as one comma-separated string and splits it into a list of
 * channel entries, giving an empty list when the value is missing, empty or "[]".
 */
package com.syrano.qkoshop.utils.extentions

import com.syrano.qkoshop.utils.PreferenceHelper

import android.content.Context

import java.util.ArrayList

fun Context.getChannels(): ArrayList<String> {
    // The subject is String::class, so the String branch is the one taken here.
    val channels: String = when (String::class) {
        String::class -> {
            // A missing key gives the "" default, and a null result is also mapped to "".
            PreferenceHelper.syranoPrefs(this).getString("channels", "") ?: ""
        }
        Int::class -> {
            PreferenceHelper.syranoPrefs(this).getInt("channels", ("" as? Int) ?: -1) as String? ?: ""
        }
        Boolean::class -> {
            PreferenceHelper.syranoPrefs(this).getBoolean("channels", ("" as? Boolean) ?: false) as String? ?: ""
        }
        Float::class -> {
            PreferenceHelper.syranoPrefs(this).getFloat("channels", ("" as? Float) ?: -1f) as String? ?: ""
        }
        Long::class -> {
            PreferenceHelper.syranoPrefs(this).getLong("channels", ("" as? Long) ?: -1L) as String? ?: ""
        }
        else -> {
            throw UnsupportedOperationException("Not yet implemented")
        }
    }

    val channelList = ArrayList<String>()
    if (channels.length > 0 && channels != "[]") {
        // "a,b" gives ["a","b"]; pieces are not trimmed, so "a, b" keeps " b".
        val splitData = channels.split(",")
        for (s in splitData) {
            channelList.add(s)
        }
    }
    return channelList
}
