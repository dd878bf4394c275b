package com.syrano.qkoshop.data.model.responses.registershop

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * The shop's contact details; the app sends it empty and reads nothing from it.
 */
@Serializable
@JsonClass(generateAdapter = true)
class Contact
