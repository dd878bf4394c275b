/*
 * Channel record of four strings, each defaulting to empty, Java-serializable, with a Moshi-built
 * JSON adapter.
 */
package com.syrano.qkoshop.data.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UserChannels(var _id: String="", var userId: String="",
                        var name: String="", var description: String="") : Serializable
