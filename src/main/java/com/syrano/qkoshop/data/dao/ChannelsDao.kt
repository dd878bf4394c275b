/*
 * Room access to the QChannels table. Apart from the lookups by id, reads, bulk deletes and the
 * paged list cover only rows with isSubscribed = 1. updateChannels stores a fetched page: the
 * first page replaces all subscribed rows, and later pages are merged in.
 */
package com.syrano.qkoshop.data.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.syrano.qkoshop.data.model.QChannels

@Dao
interface ChannelsDao {

    @Query("SELECT * FROM QChannels WHERE id = :channelId")
    suspend fun getChannelById(channelId: String): QChannels

    @Query("SELECT * FROM QChannels WHERE isSubscribed = 1")
    suspend fun getSubscribedChannels(): List<QChannels>

    @Query("SELECT * FROM QChannels WHERE id in (:channelId)")
    suspend fun selectChannelById(channelId: List<String>): List<QChannels>

    @Query("SELECT id FROM QChannels WHERE isSubscribed = 1")
    suspend fun getSubscribedChannelIds(): List<String>

    @Query("SELECT id FROM QChannels WHERE isSubscribed = 1 AND isUserSubscribed = 1")
    suspend fun getSubscribedChannelofUser(): List<String>

    /**
     * REPLACE overwrites a row with the same primary key, so a channel seen on two pages is stored
     * once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(channels: List<QChannels>)

    @Update
    suspend fun update(channel: QChannels)

    @Query("DELETE FROM QChannels WHERE isSubscribed = 1")
    suspend fun deleteChannels()

    /**
     * Newest updatedTime comes first, and Room invalidates the factory when the table changes.
     */
    @Query("SELECT * FROM QChannels WHERE isSubscribed = 1 ORDER BY updatedTime DESC")
    fun select(): DataSource.Factory<Int, QChannels>

    @Query("DELETE FROM QChannels WHERE id = :id")
    suspend fun deleteChannel(id: String)

    /**
     * Delete and insert run in one transaction, so paged readers don't see the emptied table
     * between them.
     */
    @Transaction
    suspend fun updateChannels(channels: List<QChannels>, isFirstPage: Boolean, hasLoadedAllItems: Boolean = false) {
        if (isFirstPage) {
            deleteChannels()
        }

        insert(channels)
    }
}
