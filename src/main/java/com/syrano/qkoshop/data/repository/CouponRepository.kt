/*
 * Connects the local coupon table to the remote coupon API. Local calls pass straight through to
 * CouponDao, which also supplies the paging DataSource factory that coupon lists read from.
 * Create, update and delete each return a cold flow that emits Loading first and then exactly one
 * Success or Failure, and the work runs on the IO dispatcher. Nothing is sent until a flow is
 * collected, and none of these server calls writes its result back into the local table.
 */
package com.syrano.qkoshop.data.repository

import androidx.paging.DataSource
import com.syrano.data.model.RequestCreateCoupon
import com.syrano.data.model.RequestDeleteCoupon
import com.syrano.data.model.RequestUpdateCoupon
import com.syrano.qkoshop.api.ApiInterface
import com.syrano.qkoshop.data.AppDatabase
import com.syrano.qkoshop.data.DefaultResponse
import com.syrano.qkoshop.data.Resource
import com.syrano.qkoshop.data.dao.CouponDao
import com.syrano.qkoshop.data.model.coupon.Coupon
import com.syrano.qkoshop.data.model.post.Attachments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class CouponRepository(
    private val db: AppDatabase,
    val api: ApiInterface
) {

    private val couponDao: CouponDao = db.couponDao()

    suspend fun insertCoupons(coupons: List<Coupon>) {
        couponDao.insert(coupons)
    }

    fun couponDataSource(): DataSource.Factory<Int, Coupon> {
        return couponDao.get()
    }

    /**
     * isFirstPage is passed to CouponDao.update unchanged, and it defaults to false when callers
     * omit it.
     */
    suspend fun updateCoupons(coupons: List<Coupon>, isFirstPage : Boolean = false) {
        couponDao.update(coupons, isFirstPage)
    }

    suspend fun createCoupon(
        couponName: String,
        couponDesc: String,
        expiryDate: String,
        attachments : List<Attachments>
    ): Flow<Resource<DefaultResponse>> =
        flow {
            emit(Resource.Loading())

            try {
                // execute() blocks the calling thread, and flowOn(Dispatchers.IO) moves this whole
                // block off the collector's thread.
                val response = api.createCoupon(
                    RequestCreateCoupon(
                        couponName,
                        couponDesc,
                        expiryDate,
                        attachments
                    )
                ).execute()

                // A successful response without a body is reported as a failure
                if (response.isSuccessful && response.body() != null) {
                    emit(Resource.Success(response.body()!!))
                } else {
                    // The error body may be absent, so the Failure can carry a null message.
                    emit(Resource.Failure(response.errorBody()?.string()))
                }
            } catch (throwable: Exception) {
                // Any exception from building or running the call, including network errors,
                // becomes a Failure, and its localized message may be null.
                emit(Resource.Failure(throwable.localizedMessage))
            }

        }.flowOn(Dispatchers.IO)

    suspend fun updateCoupon(
        couponId: String,
        couponName: String,
        couponDesc: String,
        expiryDate: String,
        attachments: List<Attachments>
    ): Flow<Resource<DefaultResponse>> =
        flow {
            emit(Resource.Loading())

            try {

                // The server receives a complete Coupon rebuilt from the given fields, plus the id
                // sent separately in the request.
                val updateCoupon = Coupon(couponId, couponName, couponDesc, expiryDate, attachments)

                val response = api.updateCoupon(
                    RequestUpdateCoupon(couponId, updateCoupon)
                ).execute()

                // A successful response without a body is reported as a failure
                if (response.isSuccessful && response.body() != null) {
                    emit(Resource.Success(response.body()!!))
                } else {
                    emit(Resource.Failure(response.errorBody()?.string()))
                }

            } catch (throwable: Exception) {
                emit(Resource.Failure(throwable.localizedMessage))
            }

        }.flowOn(Dispatchers.IO)

    suspend fun deleteCoupon(couponId: String) : Flow<Resource<DefaultResponse>> =
        flow {
            emit(Resource.Loading())

            try {
                // The call's return value is emitted as Success as it is, without a status or body
                // check, so only a thrown exception leads to Failure here.
                val response = api.deleteCoupon(RequestDeleteCoupon(couponId))

                emit(Resource.Success(response))

            } catch (throwable: Exception) {
                Timber.e(throwable)
                emit(Resource.Failure(throwable.localizedMessage))
            }
        }.flowOn(Dispatchers.IO)

    suspend fun clearTable() {
        couponDao.clearTable()
    }


}
