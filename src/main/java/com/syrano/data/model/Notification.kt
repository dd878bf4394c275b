/*
 * Room row and JSON model for one notification; notificationId is a caller-supplied key, and
 * dateTime defaults to the creation time in milliseconds.
 */
package com.syrano.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Entity(tableName = "notification")
data class Notification(
    @PrimaryKey(autoGenerate = false) var notificationId: Int,
    var title: String,
    var message: String,
    var type: String,
    var dateTime:Long=System.currentTimeMillis()
) : Serializable
