/*
 * Response envelope carrying a message, a status and a plan list that, unlike ParkingResponse, may
 * be null.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import com.syrano.qkoshop.data.model.account.Plan
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PlanResponse(
    var message: String,
    var status: Int,
    var data: List<Plan>?
) : Serializable
