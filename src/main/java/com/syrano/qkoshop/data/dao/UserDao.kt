/*
 * Room access to two shop tables. The shop table is read as a paging factory or as one nullable
 * row, and the shopnew table is read as a nullable ShopQprk. Both inserts replace a row with the
 * same key.
 */
package com.syrano.qkoshop.data.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syrano.agentqkopy.data.model.Shop
import com.syrano.qkoshop.data.model.responses.registershop.ShopQprk

@Dao
interface UserDao {

    @Query("SELECT * FROM shop")
    fun select(): DataSource.Factory<Int, Shop>

    @Query("SELECT * FROM shop")
    suspend fun get(): Shop?


    @Query("SELECT * FROM shopnew")
    suspend fun getShopNew(): ShopQprk?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(shop: Shop)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(shop: ShopQprk)


    /**
     * Clears only the shop table; shopnew rows remain.
     */
    @Query("DELETE FROM shop")
    suspend fun deleteAll()

}
