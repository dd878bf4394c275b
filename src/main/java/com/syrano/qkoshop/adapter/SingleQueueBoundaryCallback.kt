/*
 * Loads a single queue post from the server when the local paged list for it is empty, and inserts
 * it through the repository. The caller sets queueId before paging starts. onZeroItemsLoaded is
 * then the only trigger for the request. Progress is exposed through isLoading, which is cleared
 * on a response, on a failure, or when there is no connection.
 */
package com.syrano.qkoshop.adapter

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.syrano.qkoshop.data.RequestQueue
import com.syrano.qkoshop.data.ResponseQueue
import com.syrano.qkoshop.data.model.QueuesAndProfile
import com.syrano.qkoshop.data.repository.QueueRepository
import com.syrano.utils.connectivity.NoInternetUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class SingleQueueBoundaryCallback(
    var context: Context,
    var queueRepository: QueueRepository,
    private val scope: CoroutineScope
) : PagedList.BoundaryCallback<QueuesAndProfile>() {
    var queueId = MutableLiveData<String>()
    var isFromServer = false
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: MutableLiveData<Boolean>
        get() = _isLoading

    private fun requestAndSaveData() {
        // A request is skipped only when one is already running and queueId holds a non-empty
        // value. In every other case it proceeds.
        if (!(_isLoading.value == true && (queueId.value?.isNotEmpty() ?: false))) {
            _isLoading.value = true
            //Check internet is working
            if (NoInternetUtils.isInternetAvailable(context)) {
                // queueId must have been set before the list loads, because its value is asserted
                // non-null here.
                val request = RequestQueue(queueId.value!!)
                val call: Call<ResponseQueue> =
                    queueRepository.api.getPost(request) //posts data
                call.enqueue(object : Callback<ResponseQueue> {
                    override fun onResponse(
                        call: Call<ResponseQueue>,
                        response: Response<ResponseQueue>
                    ) {
                        if (response.isSuccessful) {
                            scope.launch {
                                response.body()?.data?.value?.let { queue ->
                                    queueRepository.insert(queue)
                                }
                            }
                        }
                        // Cleared as soon as the response arrives, whether or not it succeeded,
                        // without waiting for the launched insert to finish.
                        _isLoading.value = false
                    }

                    override fun onFailure(call: Call<ResponseQueue>, t: Throwable) {
                        _isLoading.value = false
                        Timber.e("error ${t.localizedMessage}")
                    }
                })
            } else {
                _isLoading.value = false
            }
        }
    }

    override fun onZeroItemsLoaded() {
        requestAndSaveData()

    }
}
