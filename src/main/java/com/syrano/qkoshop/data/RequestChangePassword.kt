/*
 * Carries a user name with its old and new passwords for changePassword.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestChangePassword(
    var username: String,
    var oldPassword: String,
    var newPassword: String
)
