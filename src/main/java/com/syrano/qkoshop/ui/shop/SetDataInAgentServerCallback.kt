/*
 * Handles the server's reply to saving the entered data: loading is cleared first, a body with
 * status 200 leads to the repository being rewritten and saving marked finished, and any other
 * status or a network failure shows an error toast.
 */
package com.syrano.qkoshop.ui.shop

import androidx.lifecycle.viewModelScope
import com.syrano.qkoshop.data.SimpleResponse
import com.syrano.qkoshop.utils.extentions.toast
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SetDataInAgentServerCallback(private val viewModel: MainViewModel) : Callback<SimpleResponse> {
    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {

        viewModel._loading.setValue(false)
        // A missing body only clears loading, with no toast and no finish signal.
        response.body()?.also {
            if (it.status == 200) {
                // deleteAll runs before insert inside one coroutine, and the finish flag is set
                // only after both return.
                viewModel.viewModelScope.launch {
                    viewModel.getUserRepository().deleteAll()
                    viewModel.getUserRepository().insert(viewModel.getCurrentEnteredData())
                    viewModel._saveFinished.setValue(true)
                }
            } else
                viewModel.getContext().toast("Error")
        }
    }

    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        viewModel.getContext().toast("Error")
        viewModel._loading.setValue(false)
    }

}
