/*
 * Handles the server's reply to a shop update. On success it stores a Profile built from the shop
 * and the saved user_id, then updates that user's Firestore document with the new name and all
 * three image sizes, and once Firestore completes calls setDataInAgentServer. Network failures and
 * unsuccessful HTTP codes both go through onFailure.
 */
package com.syrano.qkoshop.ui.shop

import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.syrano.qkoshop.data.model.Profile
import com.syrano.qkoshop.data.model.api.ShopNew
import com.syrano.qkoshop.data.model.responses.registershop.ResponseShop
import com.syrano.qkoshop.utils.extentions.toast
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class UpdateShopCallback(
    private val viewModel: MainViewModel,
    private val shop: ShopNew
) :
    Callback<ResponseShop> {
    /**
     * A failure is told and loading cleared, so the form can save again.
     */
    override fun onFailure(call: Call<ResponseShop>, t: Throwable) {
        viewModel.getContext().toast("Error")
        viewModel._loading.value = false
        Timber.e(t)
    }

    override fun onResponse(call: Call<ResponseShop>, response: Response<ResponseShop>) {
        // An unsuccessful response is told as a failure is.
        if (response.isSuccessful) {
            // If this returns null, the !! below throws inside the coroutine and nothing after it
            // runs.
            val shopId = viewModel.getPreference().getString("user_id", "")
            viewModel.viewModelScope.launch {
                // The profile takes the id, the shop's name and user name, the current mobile or
                // an empty string, and the high image as picture.
                viewModel.getRepository().insert(
                    Profile(
                        shopId!!,
                        shop.name,
                        shop.userName,
                        viewModel.getMobile().value ?: "",
                        profile_pic = shop.profileImage.high
                    )
                )
                // Runs only after insert returns; update changes just these fields and fails if no
                // document has this id.
                Firebase.firestore
                    .collection("users").document(
                        shopId
                    ).update(
                        "name", shop.name,
                        "profileImage", mapOf(
                            "high" to shop.profileImage.high,
                            "low" to shop.profileImage.low,
                            "med" to shop.profileImage.med
                        )
                    ).addOnCompleteListener {
                        // Called whether the update succeeded or failed; a failure is only logged,
                        // and the exception is null on success.
                        viewModel.setDataInAgentServer()
                        Timber.e("IScomp")
                        Timber.e(it.exception)
                    }
            }
        } else onFailure(call, HttpException(response))
    }

}
