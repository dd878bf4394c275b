/*
 * Keeps the signed-in user's profile in a local table through ProfileDao and registers the
 * messaging token with the server. Profile reads and writes go straight to the DAO, and profile
 * exposes a LiveData that the DAO keeps current. updateNotification reads the stored user id from
 * SharedPreferences and starts two independent asynchronous requests. Only a confirmed response to
 * the second request writes the token back into those same preferences.
 */
package com.syrano.qkoshop.data.repository

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.syrano.qkoshop.api.ApiInterface
import com.syrano.qkoshop.data.AppDatabase
import com.syrano.qkoshop.data.DefaultResponseData
import com.syrano.qkoshop.data.RequestSetNotification
import com.syrano.qkoshop.data.RequestUpdateNotification
import com.syrano.qkoshop.data.SimpleResponse
import com.syrano.qkoshop.data.dao.ProfileDao
import com.syrano.qkoshop.data.model.Profile
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ProfileRepository(
    private val db: AppDatabase,
    val api: ApiInterface
) {

    private val profileDao: ProfileDao = db.profileDao()

    /**
     * A count of 0 means no profile row is stored yet.
     */
    suspend fun isEmpty() = profileDao.count() < 1

    suspend fun insert(profile: Profile) {
        profileDao.insertProfile(profile)
    }

    suspend fun profile() = profileDao.get()

    suspend fun delete() {
        profileDao.deleteProfile()
    }

    fun updateNotification(preferences: SharedPreferences, notificationId: String) {
        // A missing user id becomes an empty string, and that empty id is still sent.
        val userId = preferences.getString("user_id", "") ?: ""

        // enqueue returns at once and the callbacks run later, so this method finishes before
        // either request completes, and the two requests may complete in either order.
        api.updateNotification(request = RequestUpdateNotification(userId, notificationId))
            .enqueue(object : Callback<SimpleResponse> {
                override fun onResponse(
                    call: Call<SimpleResponse>,
                    response: Response<SimpleResponse>
                ) {
                    response.isSuccessful
                }

                override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
                    // Failures of this request are only logged and are not reported to the caller.
                    Timber.e(t.localizedMessage)
                }

            })

        api.setNotification(RequestSetNotification(notificationId)).enqueue(object : Callback<DefaultResponseData> {
            override fun onFailure(call: Call<DefaultResponseData>, t: Throwable) {
                Timber.e(t)
            }

            override fun onResponse(
                call: Call<DefaultResponseData>,
                response: Response<DefaultResponseData>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let { response ->
                        // Remember the token only once the server confirmed it
                        if (response.data?.value == true) {
                            // apply() saves the change in the background, so a read made right
                            // after this may still see the old token.
                            preferences.edit().putString("firebase_messaging_token", notificationId).apply()
                        }
                    }
                }
            }
        })
    }

    /**
     * This property initializer runs during construction, after profileDao above has been set, and
     * moving it above that field would read profileDao before it is initialized.
     */
    val profile: LiveData<Profile> = profileDao.select()

}
