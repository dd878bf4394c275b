/*
 * Keeps the shop's current offer percentage and whether the shop is within its working hours, read
 * from the shop the repository stores. It also sends offer changes to the server. Server calls use
 * Retrofit callbacks. After an offer change, updateShopDetails fetches the shop again, stores it,
 * then runs a completion block. The screen observes or polls isLoading, isFinishedApi and the
 * auto-reply flags, and clearProgress resets those flags between operations.
 */
package com.syrano.qkoshop.ui.settings

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrano.data.model.ResponseShopData
import com.syrano.qkoshop.data.OfferShop
import com.syrano.qkoshop.data.RequestShopDetails
import com.syrano.qkoshop.data.RequestUpdateShopOffer
import com.syrano.qkoshop.data.model.responses.registershop.OfferData
import com.syrano.qkoshop.data.model.responses.registershop.ResponseShop
import com.syrano.qkoshop.data.model.responses.registershop.ShopQprk
import com.syrano.qkoshop.data.repository.UserRepository
import com.syrano.qkoshop.utils.DateTimeUtils
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingsViewModel(val userRepository: UserRepository, val mainPreference: SharedPreferences) :
    ViewModel() {
    private val _currentOffer = MutableLiveData<Int>()
    val currentOffer: LiveData<Int> = _currentOffer
    val isLoading = MutableLiveData<Boolean>()
    private val _isShopTime = MutableLiveData<Boolean>()
    val isShopTime: LiveData<Boolean> = _isShopTime
    /**
     * Read once when the view model is built, so later changes to the preference are not seen by
     * this instance.
     */
    val shopId = mainPreference.getString("shop_id", "") ?: ""
    var offerPercent = ""
    var autoReplyMessage=""
    var autoReplyEnabled:Boolean?=null
    var openTime = ""
    var isFinishedApi: Boolean = false
    var isAutoReplySaved: Boolean = false
    var isAutoReplyMessageSaved: Boolean = false

    /**
     * Resets the completion flags so the next check only sees the result of the next operation.
     */
    fun clearProgress() {
        isFinishedApi = false
        isAutoReplySaved = false
        isAutoReplyMessageSaved = false
    }

    fun getCurrentOfferDetails() {
        viewModelScope.launch {
            val shopNew: ShopQprk? = userRepository.getShopNew()
            if (shopNew?.offer != null) {
                _currentOffer.value = shopNew.offer!!.offerPercentage.toInt()
            } else {
                // No cached offer: refresh the shop from the server and read it again
                updateShopDetails(false) {
                    // Reads the shop just stored by updateShopDetails. If it still has no offer,
                    // currentOffer keeps whatever value it had.
                    viewModelScope.launch {
                        userRepository.getShopNew()?.offer?.let {
                            _currentOffer.value = it.offerPercentage.toInt()
                        }
                    }
                }
            }
        }
    }

    fun getShopTiming() {
        viewModelScope.launch {
            val shopNew: ShopQprk? = userRepository.getShopNew()
            // With no stored shop, neither isShopTime nor openTime changes.
            if (shopNew != null) {
                _isShopTime.value =
                    DateTimeUtils.isShopTime(shopNew.workingHours.from, shopNew.workingHours.to)
                openTime = shopNew.workingHours.from
            }
        }
    }



    /**
     * Any server response, even an HTTP error, leads to a shop refresh. isFinishedApi becomes true
     * only if that refresh stores a shop.
     */
    fun setOffer(offerAvailable: Boolean, offerPercent: String) {
        isLoading.value = true
        userRepository.api.updateShopOffer(RequestUpdateShopOffer(
            OfferShop(
                OfferData(
                    offerAvailable,
                    offerPercent
                )
            )
        )
        )
            .enqueue(object : Callback<ResponseShop> {
                override fun onResponse(
                    call: Call<ResponseShop>,
                    response: Response<ResponseShop>
                ) {
                    // updateShopDetails sets isLoading to true again right after this, since
                    // showLoading defaults to true.
                    isLoading.value = false;
                    updateShopDetails {
                        isFinishedApi=true
                        // Needed because updateShopDetails does not clear isLoading on its success
                        // path.
                        isLoading.postValue(false)
                    }
                }

                override fun onFailure(call: Call<ResponseShop>, t: Throwable) {
                    isLoading.value = false;
                }

            })

    }







    /**
     * Sets isFinishedApi to false first, so a caller polling it waits for this run's onFinish.
     * onFinish is never called on failure, so callers must not rely on it to clean up.
     */
    fun updateShopDetails(showLoading: Boolean = true, onFinish: () -> Unit) {
        isFinishedApi = false
        if (showLoading) {
            isLoading.value = true;
        }
        userRepository
            .api
            .getShopDetails(RequestShopDetails(shopId))
            .enqueue(object : Callback<ResponseShopData> {
                override fun onResponse(
                    call: Call<ResponseShopData>,
                    response: Response<ResponseShopData>,
                ) {
                    // onFinish runs only for a successful response that carries a shop. Otherwise
                    // isLoading is cleared here.
                    if (response.isSuccessful) {
                        response.body()?.data?.value?.shop?.let {shopDetails->
                            viewModelScope.launch {
                                // The shop is stored before onFinish runs, so onFinish can read
                                // the new data from the repository.
                                userRepository.insertShopNew(shopDetails)
                                onFinish()
                            }
                        } ?: run { isLoading.value = false }
                    } else {
                        // For non-2xx responses the body is not read and the stored shop stays as
                        // it was.
                        isLoading.value = false
                    }
                }

                override fun onFailure(call: Call<ResponseShopData>, t: Throwable) {
                    isLoading.value = false
                }
            })

    }


}
