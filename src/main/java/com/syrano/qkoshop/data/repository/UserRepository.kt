/*
 * Stores and reads the logged-in shop through the user DAO and performs the login call. A shop can
 * be saved as either Shop or ShopQprk through the overloaded DAO insert, and each type has its own
 * getter. login returns a flow that emits Loading, then Success with the raw Retrofit response, or
 * Failure.
 */
package com.syrano.qkoshop.data.repository

import com.syrano.agentqkopy.data.model.Shop
import com.syrano.data.model.ResponseLoginShop
import com.syrano.qkoshop.api.ApiInterface
import com.syrano.qkoshop.data.AppDatabase
import com.syrano.qkoshop.data.RequestLogin
import com.syrano.qkoshop.data.Resource
import com.syrano.qkoshop.data.model.responses.registershop.ShopQprk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import timber.log.Timber

class UserRepository(
    private val db: AppDatabase,
    val api: ApiInterface
)  {

    suspend fun insert(shop: Shop) {
        db.userDao().insert(shop)
    }

    suspend fun insertShopNew(shop: ShopQprk) {
        db.userDao().insert(shop)
    }

    suspend fun getShop(): Shop? = db.userDao().get()

    suspend fun getShopNew(): ShopQprk? = db.userDao().getShopNew()

    suspend fun deleteAll() {
        db.userDao().deleteAll()
    }

    suspend fun login(): Flow<Resource<Response<ResponseLoginShop>>> = flow {
        emit(Resource.Loading(null))
        val request = RequestLogin()

        try {
            emit(Resource.Success(api.login(request).execute()))
        } catch (exception: Exception) {
            Timber.e(exception)
            // The failure carries a fixed text rather than the exception message, so the cause
            // appears only in the log.
            emit(Resource.Failure("error"))
        }
    }.flowOn(Dispatchers.IO)
}
