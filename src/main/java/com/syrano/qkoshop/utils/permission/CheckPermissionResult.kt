/*
 * The four states PermissionHandler.checkPermission reports for a set of permissions.
 */
package com.syrano.qkoshop.utils.permission

enum class CheckPermissionResult{
    PermissionAsk,
    PermissionPreviouslyDenied,
    PermissionDisabled,
    PermissionGranted
}
