/*
 * Handles the shop-list response: the first shop's expiry date is saved to preferences, then in
 * viewModelScope the stored shops are replaced by that shop and it is handed to setShopData.
 * onComplete runs after every HTTP response, even one with no body or no shops, but not on a
 * network failure, which is only logged.
 */
package com.syrano.qkoshop.ui.shop

import androidx.lifecycle.viewModelScope
import com.syrano.agentqkopy.data.model.Shop
import com.syrano.qkoshop.data.ResponseShops
import com.syrano.qkoshop.utils.AppConst
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class MainViewModelGetShopFromServer2(
    private val viewModel: MainViewModel,
    private val onComplete: () -> Unit
) : Callback<ResponseShops> {
    override fun onResponse(
        call: Call<ResponseShops>,
        response: Response<ResponseShops>
    ) {
        response.body()?.let { it ->
            if (it.data.size > 0) {
                val shop = it.data[0] as Shop
                // stored now: onComplete may close the screen, cancelling the launched save
                viewModel.getPreference().edit().putString(AppConst.SharedPrefs.PREF_EXPIRY, shop.expiryDate).apply()
                viewModel.viewModelScope.launch {
                    // Deleting first leaves this shop as the only stored row.
                    viewModel.getUserRepository().deleteAll()
                    viewModel.getUserRepository().insert(shop)
                    viewModel.setShopData(it.data[0] as Shop)
                }
            }
        }

        onComplete()
    }

    override fun onFailure(
        call: Call<ResponseShops>,
        t: Throwable
    ) {
        Timber.e(t)
    }
}
