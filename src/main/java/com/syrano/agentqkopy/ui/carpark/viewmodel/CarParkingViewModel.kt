/*
 * Loads parking data near a latitude and longitude through the repository's API and exposes the
 * results and a loading flag as read-only LiveData. getParking sets loading, queues the request
 * asynchronously, and the callback clears loading and publishes the results. On failure it shows a
 * toast.
 */
package com.syrano.agentqkopy.ui.carpark.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.syrano.qkoshop.data.ParkingData
import com.syrano.qkoshop.data.ParkingResponse
import com.syrano.qkoshop.data.RequestParking
import com.syrano.qkoshop.data.repository.QueueRepository
import com.syrano.qkoshop.utils.extentions.toast

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CarParkingViewModel constructor(val repository: QueueRepository, val context: Context) : ViewModel() {
    private val _parkings = MutableLiveData<List<ParkingData>>()
    val parkings: LiveData<List<ParkingData>>
        get() = _parkings


    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading


    fun getParking(lat: String, lon: String) {

        _loading.value = true

        // Retrofit on Android delivers enqueue callbacks on the main thread, which is why the
        // callbacks can assign LiveData.value directly.
        repository.api.getParkings(request = RequestParking(lat, lon)).enqueue(object : Callback<ParkingResponse> {
            override fun onResponse(call: Call<ParkingResponse>, response: Response<ParkingResponse>) {
                _loading.value = false
                // A response without a body, such as an error status, clears loading but leaves
                // parkings unchanged and shows no toast.
                if (response.body() != null) {
                    _parkings.value = response.body()!!.data
                }
            }

            // Network or conversion errors show a generic toast; earlier parkings stay published.
            override fun onFailure(call: Call<ParkingResponse>, t: Throwable) {
                context.toast("Error")
                _loading.value = false
            }

        })
    }


}
