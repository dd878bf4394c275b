/*
 * Fetches coupons from the network one page at a time as the paged list runs out, and passes each
 * page to CouponRepository. onZeroItemsLoaded resets the state and asks for index "0".
 * onItemAtEndLoaded asks for the page after the last coupon's id. onItemAtFrontLoaded remembers
 * the first row, which a first-page fetch compares against. requestAndSaveData is gated by the
 * loading flag and itemsEmpty, so only one request is marked in progress at a time and fetching
 * stops after an empty page.
 */
package com.syrano.qkoshop.adapter.coupon

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.syrano.data.model.RequestGetCoupons
import com.syrano.qkoshop.data.ResponseCouponData
import com.syrano.qkoshop.data.model.coupon.Coupon
import com.syrano.qkoshop.data.repository.CouponRepository
import com.syrano.utils.connectivity.NoInternetUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class CouponBoundaryCallback(var context: Context, var couponRepository: CouponRepository, private val scope: CoroutineScope): PagedList.BoundaryCallback<Coupon>(){

    /**
     * Cursor of the last request: "0" means the first page, and any other value is the couponId of
     * the last loaded coupon.
     */
    var index = "0"

    // Keep track of the item at the front of the PagedList so that we can detect when new items
    // are added to the front
    var itemAtFront: Coupon? = null
    var showSeeNewQueue = false

    var isFirstTime = false

    private var _isLoading = MutableLiveData<Boolean>()
    val isLoading : MutableLiveData<Boolean> = _isLoading

    /**
     * Set once a page comes back empty, which blocks requests until onZeroItemsLoaded clears it.
     */
    var itemsEmpty = false

    private fun requestAndSaveData(index: String) {
        if (_isLoading.value == true)
            return

        if(itemsEmpty)
            return

        // With no connection nothing is requested and the loading flag is left as it was.
        if(NoInternetUtils.isInternetAvailable(context)){
            // Set before the call so that repeated end-of-list triggers return at the first check.
            _isLoading.value = true
            this.index = index
            scope.launch {
                val response = RequestGetCoupons(index)

                couponRepository.api.getCoupons(response).enqueue(object : Callback<ResponseCouponData> {
                    override fun onFailure(call: Call<ResponseCouponData>, t: Throwable) {
                        _isLoading.value = false
                        Timber.e("error ${t.localizedMessage}")
                    }

                    override fun onResponse(call: Call<ResponseCouponData>, response1: Response<ResponseCouponData>) {
                        if (response1.isSuccessful) {
                            scope.launch {
                                response1.body()?.data?.value?.let {
                                    if(it.isNotEmpty()){
                                        itemAtFront?.let { itemFront ->
                                            if(index == "0"){
                                                // For example, a remembered front id "5" and a
                                                // fetched first id "7" set this to true.
                                                showSeeNewQueue = itemFront.couponId != it[0].couponId
                                            }
                                        }
                                        couponRepository.updateCoupons(it, index == "0")
                                    }else{
                                        // An empty first page clears the stored coupons.
                                        if(index == "0")
                                            couponRepository.clearTable()

                                        itemsEmpty = true
                                    }


                                }
                            }.invokeOnCompletion {
                                // Runs whether the inner coroutine finishes or fails, and releases
                                // the loading gate.
                                _isLoading.value = false
                                Timber.e(it)
                            }
                        }else{
                            // An error status releases the gate but leaves itemsEmpty false, so a
                            // later trigger can retry.
                            _isLoading.value = false
                        }
                    }
                })
            }
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: Coupon) {
        val id = itemAtEnd.couponId

        // Skips a repeat request for the same cursor: index "42" with end id "42" does nothing,
        // while index "0" always lets the request through.
        if (index != "0" && index == id) {
        } else {
            isFirstTime = false
            requestAndSaveData(id)
        }
    }

    override fun onItemAtFrontLoaded(itemAtFront: Coupon) {
        super.onItemAtFrontLoaded(itemAtFront)
        this.itemAtFront = itemAtFront
    }

    override fun onZeroItemsLoaded() {
        index = "0"
        isFirstTime = true
        // Clearing the flag here lets the reset request run even if an earlier one is still marked
        // in progress.
        _isLoading.value = false
        itemsEmpty = false
        showSeeNewQueue = false
        requestAndSaveData(index)
    }
}
