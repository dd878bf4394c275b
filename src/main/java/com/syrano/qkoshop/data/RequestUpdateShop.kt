/*
 * Holds the single shop object that Moshi writes under the updateObj key.
 */
package com.syrano.qkoshop.data

import com.squareup.moshi.JsonClass
import com.syrano.qkoshop.data.model.api.ShopNew
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RequestUpdateShop(var updateObj: ShopNew) : Serializable
