/*
 * Room access to queue rows and to QuerysAndProfile rows, offered as paging factories that can be
 * filtered by queue id or bookmark flag. updateQueues stores a fetched page. The first page wipes
 * the queue table. Then each queue has its tags filled with the names of the stored QChannels
 * whose ids appear in its channelList, and is inserted. Channels therefore need to be stored
 * before queues for their tags to resolve.
 */
package com.syrano.qkoshop.data.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.syrano.qkoshop.data.model.QChannels
import com.syrano.qkoshop.data.model.Queue
import com.syrano.qkoshop.data.model.QueuesAndProfile

@Dao
interface QueueDao {

    @Query("SELECT * FROM QueuesAndProfile")
    fun selectQueueAndProfile(): DataSource.Factory<Int, QueuesAndProfile>

    @Query("SELECT * FROM QueuesAndProfile where queue.id = :queueId ")
    fun selectQueuesAndProfile(queueId: String): DataSource.Factory<Int, QueuesAndProfile>

    @Query("SELECT * FROM QueuesAndProfile where queue.isBookmarked = :isBookmarked")
    fun bookmarkedQueues(isBookmarked: Boolean = true): DataSource.Factory<Int, QueuesAndProfile>

    @Query("SELECT * FROM queue")
    fun select(): DataSource.Factory<Int, Queue>


    @Query("SELECT * FROM queue WHERE chatId = :queueId ")
    fun select(queueId: String): DataSource.Factory<Int, Queue>

    @Query("SELECT * FROM queue WHERE chatId = :queueId ")
    fun selectQueue(queueId: String): Queue

    @Update
    suspend fun updateQueue(queue: Queue)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(queues: List<Queue>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(queue: Queue)


    @Query("DELETE FROM queue")
    suspend fun deleteRange()

    @Delete
    suspend fun delete(queue: Queue)

    @Query("SELECT * FROM qchannels where id in (:channelId)")
    suspend fun getTagsUsingIds(channelId: List<String>): List<QChannels>

    @Transaction
    suspend fun updateQueues(queues: List<Queue>, isFirstPage: Boolean, hasLoadedAllItems: Boolean = false) {
        if (isFirstPage)
            deleteRange()
        queues.forEach { queue ->
            queue.apply {
                // Each stored queue is saved with bookmarked false, whatever the row it replaces
                // held.
                queue.bookmarked = false
                // A null or empty channelList skips the lookup, and tags stay as received.
                if (queue.channelList.isNullOrEmpty())
                    insert(queue)
                else {
                    // For example, channelList ["a","b"] with stored channels named "Sale" and
                    // "New" gives two tags. An id with no stored channel adds nothing.
                    queue.tags = getTagsUsingIds(queue.channelList!!).map { it.name }
                    insert(queue)
                }
            }
        }

    }

}
