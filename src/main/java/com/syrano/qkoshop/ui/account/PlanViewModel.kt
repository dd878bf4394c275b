/*
 * Fetches the account plans through the repository's API and exposes them with a loading flag.
 * fetchPlans raises the flag, enqueues the request, and whichever callback runs lowers it again.
 */
package com.syrano.qkoshop.ui.account

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrano.qkoshop.data.PlanResponse
import com.syrano.qkoshop.data.model.account.Plan
import com.syrano.qkoshop.data.repository.UserRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PlanViewModel @ViewModelInject constructor(
    val userRepository: UserRepository
) : ViewModel() {

    private val _plans = MutableLiveData<List<Plan>>()
    val plans: LiveData<List<Plan>> get() = _plans

    val loading = MutableLiveData<Boolean>()

    fun fetchPlans() {
        loading.value = true
        userRepository.api.getAccountPlans().enqueue(object : Callback<PlanResponse> {
            override fun onFailure(call: Call<PlanResponse>, t: Throwable) {
                Timber.d(t)
                loading.value = false
            }
            override fun onResponse(
                call: Call<PlanResponse>,
                response: Response<PlanResponse>
            ) {
                // The list changes only on a successful response with a non-null data list; a
                // failure or an empty body keeps the previous plans.
                if (response.isSuccessful) {
                    response.body()?.data?.let { plans ->
                        _plans.value = plans
                    }
                }
                // Lowered for every response, successful or not, so the screen never stays stuck
                // on the spinner.
                loading.value = false
            }
        })
    }
}
