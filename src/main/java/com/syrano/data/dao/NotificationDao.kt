/*
 * Room access to the notification table: insert replaces a row with the same notificationId,
 * delete removes by key, and select pages all rows whose type is not 'chat'.
 */
package com.syrano.data.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syrano.data.model.Notification

@Dao
interface NotificationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(notification: Notification)
    @Delete
    suspend fun delete(notification: Notification)
    @Query("select * from notification WHERE `type`<>'chat'")
    fun select(): DataSource.Factory<Int,Notification>
}
