/*
 * Sorts a set of runtime permissions into one of four states, using a stored flag for each
 * permission to tell "never asked" apart from "permanently denied".
 */
package com.syrano.qkoshop.utils.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.syrano.qkoshop.utils.PreferenceHelper

object PermissionHandler {

    /**
     * Tells the caller where the given permissions stand: all granted, never asked yet, denied
     * before, or denied for good ("don't ask again").
     */
    fun checkPermission(
        activity: Activity,
        permissions: Array<String>,
        result: (CheckPermissionResult) -> Unit
    ) {
        val prefs = PreferenceHelper.syranoPrefs(activity)
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        when {
            missing.isEmpty() -> result(CheckPermissionResult.PermissionGranted)
            missing.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
                result(CheckPermissionResult.PermissionPreviouslyDenied)
            // Reached only when no missing permission shows a rationale. If any missing permission
            // has no stored flag, it was never asked. All missing permissions are flagged before
            // PermissionAsk is reported, so the caller should request them now; otherwise the next
            // call reports PermissionDisabled.
            missing.any { !prefs.getBoolean("permission_asked_$it", false) } -> {
                prefs.edit().apply { missing.forEach { putBoolean("permission_asked_$it", true) } }.apply()
                result(CheckPermissionResult.PermissionAsk)
            }
            else -> result(CheckPermissionResult.PermissionDisabled)
        }
    }
}
