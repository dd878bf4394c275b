/*
 * Caches coupons in Room and exposes them as a paging factory.
 */
package com.syrano.qkoshop.data.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.syrano.qkoshop.data.model.coupon.Coupon

@Dao
interface CouponDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(coupons: List<Coupon>)

    @Query("DELETE FROM coupon")
    suspend fun clearTable()

    @Query("SELECT * FROM coupon")
    fun get(): DataSource.Factory<Int, Coupon>

    /**
     * With isFirstPage true, the whole coupon table is cleared and refilled in one transaction.
     * Otherwise rows are added, replacing those with equal keys.
     */
    @Transaction
    suspend fun update(coupons: List<Coupon>, isFirstPage: Boolean = false) {
        if (isFirstPage)
            clearTable()
        insert(coupons)
    }

}
