/*
 * Handles the shop-registration response. Success needs a 2xx response whose body has a non-null
 * data.value; then the token and ids go to preferences, and in viewModelScope a Profile and the
 * shop are stored locally, the chat user node is written to Firebase, and setDataInAgentServer
 * runs once that write completes. Any other response, or a network failure, shows an error toast
 * and clears loading.
 */
package com.syrano.qkoshop.ui.shop

import com.google.firebase.database.FirebaseDatabase
import com.syrano.qkoshop.data.model.Profile
import com.syrano.qkoshop.data.model.chat.UserChat
import com.syrano.qkoshop.data.model.responses.registershop.ResponseShop
import com.syrano.qkoshop.utils.extentions.toast
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class MainViewModelRegisterShop1(
    private val viewModel: MainViewModel
) : Callback<ResponseShop> {
    override fun onResponse(
        call: Call<ResponseShop>,
        response: Response<ResponseShop>
    ) {
        // Since data.value must be non-null to get in, the later value?. calls see a non-null
        // value.
        if (response.isSuccessful && response.body() != null && response.body()?.data?.value != null) {
            Timber.d("INSIDE SUCCESS RESULT")
            viewModel.getContext().toast("Shop registered successfully")
            val value = response.body()?.data?.value
            val userId = value?.id
            val authToken = value?.token

            viewModel.getPreference().edit().putString("auth_token", authToken).putString("shop_id", userId).apply()
            // mobile_id falls back to an empty string when getMobile() holds no value.
            viewModel.getPreference().edit().putString("user_id_logged", userId).putString("user_id", userId)
                    .putBoolean("isLoggedIn", true)
                    .putBoolean("is_login", true)
                    .putString("mobile_id", viewModel.getMobile().value ?: "").putString("user_name", value?.userName).apply()

            value?.let { shop ->
                viewModel.viewModelScope.launch {
                    // userId is taken from this same non-null value, so the !! holds.
                    viewModel.getRepository().insert(
                        Profile(

                                _id = userId!!,
                                name = shop.name,
                                userName = shop.userName,
                                mobile = shop.phoneNumber,
                                profile_pic = shop.profileImage.high
                        )
                    )

                    // Profile goes to getRepository() and the shop to getUserRepository(), run in
                    // order within this coroutine before the Firebase write starts.
                    viewModel.getUserRepository().insertShopNew(shop)

                    val high = shop.profileImage.high
                    val low = shop.profileImage.low
                    val med = shop.profileImage.med

                    // The chat user node is keyed by shop id, and setValue replaces any existing
                    // data under it.
                    FirebaseDatabase.getInstance().reference
                            .child("users")
                            .child(shop.id)
                            .setValue(
                                    UserChat(
                                            _id = shop.id,
                                            name = shop.name,
                                            location = null,
                                            phoneNumber = shop.phoneNumber,
                                            profileImage = mapOf(
                                                    "high" to high,
                                                    "low" to low,
                                                    "med" to med
                                            )
                                    )
                            )
                            .addOnCompleteListener {
                                // Runs whether the Firebase write succeeded or failed, since the
                                // listener does not check the task result.
                                viewModel.setDataInAgentServer()
                            }

                }
            }

            // Returning here keeps the error toast and loading reset below for failed responses
            // only.
            return
        }
        viewModel.getContext().toast("Error Registering Shop")
        // Loading is cleared only on errors; the success path leaves it as it was.
        viewModel._loading.value = false
    }

    override fun onFailure(
        call: Call<ResponseShop>,
        t: Throwable
    ) {
        viewModel.getContext().toast("Error Registering Shop")
        // onFailure covers transport failures such as no connection; HTTP error responses arrive
        // in onResponse instead.
        viewModel._loading.value = false
        Timber.e(t)
    }
}
