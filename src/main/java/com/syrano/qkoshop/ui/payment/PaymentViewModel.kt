/*
 * Sends a renew-account request for the shop and, on a 200 status in the body, reloads the shop
 * through MainViewModel before telling the screen to close. loading and isClose are the screen's
 * only feedback, and shopId must be set by the caller before update.
 */
package com.syrano.qkoshop.ui.payment

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrano.qkoshop.data.RequestRenewAccount
import com.syrano.qkoshop.data.SimpleResponse
import com.syrano.qkoshop.data.repository.QueueRepository
import com.syrano.qkoshop.ui.shop.MainViewModel
import retrofit2.Call
import retrofit2.Response

class PaymentViewModel(
    val context: Context,
    private val queueRepository: QueueRepository,
    val preferences: SharedPreferences
) : ViewModel() {

    val loading = MutableLiveData(false)
    val isClose = MutableLiveData(false)
    var shopId = ""


    fun  update(subscripion: String, vmodel: MainViewModel) {
        loading.value = true

        queueRepository.api.renewAccount(account = RequestRenewAccount(shopId, subscripion))
            .enqueue(object : retrofit2.Callback<SimpleResponse> {
                // Setting value directly relies on Retrofit delivering callbacks on the main
                // thread, its default on Android.
                override fun onResponse(
                    call: Call<SimpleResponse>,
                    response: Response<SimpleResponse>
                ) {
                    // Loading ends on any response and rises again for the shop reload only on
                    // status 200; other statuses or an empty body leave isClose false.
                    loading.value = false
                    response.body()?.let {
                        if (it.status == 200) {
                           loading.value=true
                         // isClose is set only inside this completion callback, so the screen
                         // closes after the shop data has been reloaded.
                         vmodel.getShopFromServer{
                             loading.value=false
                             isClose.value=true
                         }


                        }

                    }

                }

                override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {

                    // On a network failure loading ends and the screen stays open without any
                    // message.
                    loading.value = false
                }
            })

    }

}
