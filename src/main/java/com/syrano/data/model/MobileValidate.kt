/*
 * Result of a phone number check; the JSON key "international format" contains a space, so it is
 * mapped explicitly to internationalFormat.
 */
package com.syrano.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileValidate(
    @Json(name="international format") var internationalFormat :String,
    @Json(name="getRegionCode") var getRegionCode :String,
    @Json(name="isMobile") var isMobile: Boolean,
    @Json(name="isValid") var isValid: Boolean
)
