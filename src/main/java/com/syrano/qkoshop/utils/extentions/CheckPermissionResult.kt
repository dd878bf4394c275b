package com.syrano.qkoshop.utils.extentions

/**
 * Callers branch on these four states to pick the next permission step.
 */
enum class CheckPermissionResult{
    //The values below help to determine what action should be taken based on permission result
    PermissionAsk ,//You Can ask for permission
    PermissionPreviouslyDenied,
    PermissionDisabled,
    PermissionGranted  //Permission you passed has been granted before
}
