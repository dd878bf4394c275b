package com.syrano.qkoshop.data

import com.syrano.qkoshop.data.model.Queue
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * feeds must be present and non-null. An empty list is accepted.
 */
@JsonClass(generateAdapter = true)
data class MeData(var feeds: List<Queue>) : Serializable
