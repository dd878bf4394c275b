/*
 * Room access to the AutoReplyLog table: look up the row for a userId, add a row, or empty the
 * table.
 */
package com.syrano.qkoshop.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.syrano.qkoshop.data.model.chat.AutoReplyLog

@Dao
interface AutoReplyDao {

    @Query("SELECT * FROM AutoReplyLog WHERE userId = :userId")
    fun getLastLog(userId: String): AutoReplyLog?

    @Insert
    fun insert(log: AutoReplyLog)

    @Query("DELETE FROM AutoReplyLog")
    fun clearLogs()

}
