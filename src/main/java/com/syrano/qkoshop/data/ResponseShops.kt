/*
 * Holds an Int status, a message and a list of Shop, unlike the String status elsewhere.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import com.syrano.agentqkopy.data.model.Shop
import java.io.Serializable

@JsonClass(
    generateAdapter = true,
)
data class ResponseShops(
        var status: Int,
        var message: String,
        var data: List<Shop>,
) : Serializable
