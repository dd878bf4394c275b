/*
 * Holds five required user fields, all read and written as JSON through Moshi.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDataResponse (
    var userId: String,
    var IsExclusive : Int,
    var name : String,
    var mobile : String,
    var profilePic : String
)
