/*
 * Request body with a mobile number and a country code, both required strings.
 */
package com.syrano.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestCheckUserExist(var mobile : String,
                                 var country_code : String) : Serializable
