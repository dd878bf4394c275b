/*
 * Stores the profile. insertProfile deletes every row and then inserts the new one in one
 * transaction, so after it runs the table holds just that profile.
 */
package com.syrano.qkoshop.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.syrano.qkoshop.data.model.Profile

@Dao
interface ProfileDao {

    /**
     * The LiveData emits again whenever the Profile table changes.
     */
    @Query("SELECT * FROM Profile")
    fun select(): LiveData<Profile>

    /**
     * Returns null when no profile is stored.
     */
    @Query("SELECT * FROM Profile")
    suspend fun get(): Profile?

    @Query("SELECT COUNT(*) FROM Profile")
    suspend fun count(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(users: Array<Profile>)

    @Query("DELETE FROM Profile")
    suspend fun deleteProfile()

    @Transaction
    suspend fun insertProfile(profile: Profile) {
        deleteProfile()
        insert(arrayOf(profile))
    }
}
