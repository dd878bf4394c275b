/*
 * Sends product add, delete and update requests to the API and keeps a local product table through
 * the product DAO. Each network method returns a cold flow that first emits Loading. It then runs
 * the blocking Retrofit call and emits Success with the raw response, or logs the exception and
 * emits Failure with its localized message. flowOn(Dispatchers.IO) runs the flow body, including
 * execute, off the collector's dispatcher. Nothing is sent until the flow is collected, and each
 * collection sends a new request.
 */
package com.syrano.qkoshop.data.repository

import android.content.SharedPreferences
import com.syrano.agentqkopy.data.model.Product
import com.syrano.qkoshop.api.ApiInterface
import com.syrano.qkoshop.data.AppDatabase
import com.syrano.qkoshop.data.DefaultResponse
import com.syrano.qkoshop.data.RequestAddProduct
import com.syrano.qkoshop.data.RequestDeleteProduct
import com.syrano.qkoshop.data.RequestUpdateProduct
import com.syrano.qkoshop.data.Resource
import com.syrano.qkoshop.data.dao.ProductDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import timber.log.Timber

class ShopRepository(
    val api: ApiInterface,
    private val db: AppDatabase,
    private val preferences: SharedPreferences
)  {

    private val productDao: ProductDao = db.productDao()
    /**
     * Read once from the DAO when the repository is created and shared by all readers.
     */
    val products = productDao.get()
    fun getShopId(): String {
        // Reads the value stored under user_id and turns a null result into an empty string, so
        // callers always get a non-null String.
        return preferences.getString("user_id", "") ?: ""
    }

    // this finction add product
    //region Add product
    fun addProduct(requestData: RequestAddProduct): Flow<Resource<Response<DefaultResponse>>> = flow {
        emit(Resource.Loading(null))
        try {
            // Success wraps any HTTP response, including error status codes, because execute only
            // throws on transport or conversion failures, so callers must check the response
            // itself.
            emit(Resource.Success(api.addProduct(requestData).execute()))
        } catch (exception: Exception) {
            Timber.e(exception)
            emit(Resource.Failure(exception.localizedMessage))
        }
    }.flowOn(Dispatchers.IO)
    // endregion

    // this finction delete product
    //region delete product
    fun deleteProduct(requestData: RequestDeleteProduct): Flow<Resource<Response<DefaultResponse>>> = flow {
        emit(Resource.Loading(null))
        try {
            emit(Resource.Success(api.deleteProduct(requestData).execute()))
        } catch (exception: Exception) {
            Timber.e(exception)
            emit(Resource.Failure(exception.localizedMessage))
        }
    }.flowOn(Dispatchers.IO)
    // endregion

    // this function updates a product
    //region update product
    fun updateProduct(requestData: RequestUpdateProduct): Flow<Resource<Response<DefaultResponse>>> = flow {
        emit(Resource.Loading(null))
        try {
            emit(Resource.Success(api.updateProduct(requestData).execute()))
        } catch (exception: Exception) {
            Timber.e(exception)
            emit(Resource.Failure(exception.localizedMessage))
        }
    }.flowOn(Dispatchers.IO)
    // endregion


    suspend fun clearProductsTable() {
        productDao.clearAll()
    }

    /**
     * The list and the isFirstTime flag are passed unchanged to the DAO's insertProducts.
     */
    suspend fun insertProducts(products: List<Product>, isFirstTime: Boolean) {

        // calling insertProducts from product dao to store the products locally
        productDao.insertProducts(products, isFirstTime)
    }
}
