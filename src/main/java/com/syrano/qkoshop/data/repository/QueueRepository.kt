/*
 * Wraps the queue and profile DAOs of the app database behind suspend functions and exposes the
 * queue DAO's queries as properties. Reads go straight to the queue DAO. Writes of single queues,
 * pages of queues or the profile go to the matching DAO. The shop id comes from shared
 * preferences.
 */
package com.syrano.qkoshop.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.syrano.qkoshop.api.ApiInterface
import com.syrano.qkoshop.data.AppDatabase
import com.syrano.qkoshop.data.model.Profile
import com.syrano.qkoshop.data.model.Queue

class QueueRepository(
    private val db: AppDatabase,
    val api: ApiInterface,
    val preferences: SharedPreferences,
    val context: Context
)  {

    private val queueDao = db.queueDao()
    private val profileDao = db.profileDao()

    /**
     * These queries are built once, when the repository is created, so every caller reads the same
     * query objects.
     */
    val queues = queueDao.select()
    val queuesAndProfile = queueDao.selectQueueAndProfile()
    val bookmarkedQueues = queueDao.bookmarkedQueues()

    suspend fun getUserIds(): List<String> {

        val userIds: ArrayList<String> = ArrayList()

        return userIds.distinct()
    }

    suspend fun deleteAllQueues() {
        queueDao.deleteRange()
    }

    suspend fun getProfile() = profileDao.get()

    suspend fun insert(profile: Profile) {
        profileDao.insertProfile(profile)
    }

    suspend fun insert(queue: Queue) {
        queueDao.insert(queue)
    }

    /**
     * The page and its flag are passed unchanged to the DAO's updateQueues.
     */
    suspend fun insert(queues: List<Queue>, isFirstPage: Boolean) {
        queueDao.updateQueues(queues, isFirstPage)
    }

    fun queues(queueId: String) = queueDao.select(queueId)

    fun queuesAndProfile(queueId: String) = queueDao.selectQueuesAndProfile(queueId)

    fun getShopUserId(): String? {
        // The type stays nullable because SharedPreferences.getString is declared to return a
        // nullable String.
        return preferences.getString("shop_id", "")
    }
}
