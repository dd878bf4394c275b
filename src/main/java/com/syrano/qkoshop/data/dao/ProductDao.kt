/*
 * Caches products in Room and reads them back as a paging factory.
 */
package com.syrano.qkoshop.data.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.syrano.agentqkopy.data.model.Product

@Dao
interface ProductDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(products: List<Product>)

    @Query("DELETE FROM products")
    suspend fun clearAll()

    @Query("SELECT * FROM products")
    fun get(): DataSource.Factory<Int, Product>

    /**
     * With isFirstTime true, the products table is emptied and refilled in one transaction.
     * Otherwise the list is merged, replacing rows with matching keys.
     */
    @Transaction
    suspend fun insertProducts(products: List<Product>, isFirstTime: Boolean) {
        if (isFirstTime)
            clearAll()
        insert(products)
    }

}
