/*
 * Models one shop record as a data class that Moshi parses and that also implements
 * java.io.Serializable. It bundles the owner and contact details, location, opening hours,
 * availability and distribution flags, category, product lists and optional parking and brand
 * lists.
 */
package com.syrano.agentqkopy.data.model

import com.syrano.agentqkopy.utils.ToInt
import com.syrano.qkoshop.data.ParkingData
import com.syrano.qkoshop.data.model.Brand
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi's generated adapter requires every parameter that has no default, so a missing shopName
 * fails parsing. An absent shopId or enquiryLimit falls back to "0", dates fall back to empty
 * strings, and parkings or brands fall back to null. Ids, coordinates and limits stay strings.
 */
@JsonClass(generateAdapter = true)
data class Shop(
    var shopId: String = "0",
    var agentId: String,
    var shopName: String,
    var userName: String,
    var mobileNumber: String,
    var profilePicture180: String,
    var profilePicture192: String,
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
    var subcategories: List<SubCategory>,
    var products: List<Product>,
    var productsUnder50: List<Product>,
    var pwaBackgroundColor: String? = "",
    var parkings: List<ParkingData>? = null,
    var brands: List<Brand>? = null,
    var createdDate: String = "",
    var expiryDate: String = "",
    var enquiryLimit: String = "0"
) : Serializable
