/*
 * Holds one shop's profile as Moshi reads it from JSON, including identity and contact text, three
 * picture sizes, location and hours as strings, yes/no feature flags, and category, product,
 * parking and brand lists.
 */
package com.syrano.qkoshop.data

import com.syrano.agentqkopy.utils.ToInt
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time. Only shopId has a default, so JSON without shopId
 * yields "0", while a missing or null value for any other field makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class ShopData(
    var shopId: String = "0",
    var agentId: String,
    var shopName: String,
    var userName: String,
    var mobileNumber: String,
    var profilePicture180: String,
    var profilePicture192 : String,
    var profilePicture512: String,
    var locationLatitude: String,
    var locationLongitude: String,
    var openTime: String,
    var closeTime: String,
    @ToInt var offersAvailable: Boolean,
    @ToInt var couponsAvailable: Boolean,
    @ToInt var giftsAvailable: Boolean,
    @ToInt var parkingAvailable: Boolean,
    @ToInt var distributesDaily: Boolean,
    @ToInt var distributesWeekend: Boolean,
    @ToInt var distributesMonthend: Boolean,
    @ToInt var distributesYearend: Boolean,
    @ToInt var distributesFestive: Boolean,
    @ToInt var pwaRequired: Boolean,
    var categoryId: String,
    var subcategories: List<String>,
    var products: List<Array<String>>,
    var productsUnder50: List<Array<String>>,
    var pwaBackgroundColor: String,
    var parkings: List<String>,
    var brands: List<Array<String>>,
)
