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

        viewModel._loading.m(false)
        // A null body, as on an HTTP error, shows no message; loading is still cleared above.
        response.body()?.also {
            if (it.status == 200) {
                viewModel.viewModelScope.launch {
                    // Clearing first leaves the entered data as the only stored row.
                    viewModel.userRepository.deleteAll()
                    viewModel.userRepository.insert(viewModel.currentEnteredData)
                    viewModel._saveFinished.m(true)
                }
            } else
                viewModel.context.toast("Error")
        }
    }

    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        viewModel.context.toast("Error")
        viewModel._loading.m(false)
    }

}
