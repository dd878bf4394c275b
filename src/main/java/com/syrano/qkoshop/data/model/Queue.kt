/*
 * Holds one queued post as read from JSON. Every property has a default, so absent keys yield
 * empty strings, empty lists, false or the creation time. Instances can be Java-serialized.
 */
package com.syrano.qkoshop.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.syrano.qkoshop.data.model.post.Attachments
import java.io.Serializable

/**
 * Several JSON keys differ from the property names, e.g. "shopId" fills userId and "postDesc"
 * fills post_desc. updated_time's default is read from the clock each time an instance is built
 * without it. Serializing an instance needs every Attachments element to be Serializable.
 */
@JsonClass(generateAdapter = true)
data class Queue(
    @Json(name = "_id")
    val _id: String = "",

    @Json(name = "shopId")
    val userId: String = "",

    @Json(name = "postDesc")
    val post_desc: String = "",

    @Json(name = "post_image")
    val post_image: String = "",

    @Json(name = "post_loc")
    val post_loc: String = "",

    @Json(name = "bgColour")
    val bg_colour: String = "",

    @Json(name = "attachments")
    val attachments: MutableList<Attachments> = mutableListOf(),

    @Json(name = "post_time")
    val post_time: String = "",

    @Json(name = "fd_time")
    val fd_time: String = "",

    @Json(name = "privacy")
    val privacy: String = "",

    @Json(name = "privacyId")
    val privacyId: String = "",

    @Json(name = "last_updated")
    val last_updated: String = "",

    @Json(name = "showPreview")
    val showPreview: String = "",

    @Json(name = "createdDate")
    val createdDate: String = "",

    @Json(name = "channelList")
    val channelList: List<String>? = mutableListOf(),

    @Json(name = "tags")
    var tags: List<String> = mutableListOf(),

    @Json(name = "updated_time")
    val updated_time: Long = System.currentTimeMillis(),

    @Json(name = "bookmarked")
    var bookmarked: Boolean = false,

    @Json(name = "actionButton")
    var actionButton: Boolean? = false,

    @Json(name = "postType")
    val postType: String = ""
): Serializable
