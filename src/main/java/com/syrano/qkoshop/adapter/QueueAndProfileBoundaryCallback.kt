/*
 * Fetches pages of queue posts from the server whenever the paged list reaches a boundary, and
 * stores them through the repository so the local paged data refreshes. onZeroItemsLoaded resets
 * all state and requests page "0". onItemAtEndLoaded requests the next page, keyed by the last
 * item's queue id. onItemAtFrontLoaded records the first item so that a refreshed first page can
 * be compared with it. The _isLoading flag, exposed as isLoading, prevents overlapping requests,
 * and itemsEmpty stops further paging once the server returns an empty page.
 */
package com.syrano.qkoshop.adapter

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.syrano.qkoshop.data.RequestPosts
import com.syrano.qkoshop.data.ResponseData
import com.syrano.qkoshop.data.model.QueuesAndProfile
import com.syrano.qkoshop.data.repository.QueueRepository
import com.syrano.utils.connectivity.NoInternetUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class QueueAndProfileBoundaryCallback(
    var context: Context,
    var queueRepository: QueueRepository,
    private val scope: CoroutineScope
) : PagedList.BoundaryCallback<QueuesAndProfile>() {
    /**
     * Cursor sent to the server: "0" asks for the first page, and any other value is the queue id
     * of the last loaded item.
     */
    var index: String = "0"
    //first time
    var isFirstTime = false
    /**
     * Set when the server returns an empty page, which blocks all later requests until
     * onZeroItemsLoaded clears it.
     */
    var itemsEmpty: Boolean = false
    private val _isLoading = MutableLiveData<Boolean>()
    var itemAtFront: QueuesAndProfile? = null
    var showSeeNewQueue: Boolean = false
    val isLoading: MutableLiveData<Boolean>
        get() = _isLoading

    private fun requestAndSaveData(index: String) {
        // Skips the call while a request is still running or after the end of the data has been
        // reached.
        if (_isLoading.value != true && !itemsEmpty) {
            _isLoading.value = true
            //Check internet is working
            if (NoInternetUtils.isInternetAvailable(context)) {
                // The cursor is stored only when a request actually goes out, so onItemAtEndLoaded
                // compares against the last requested page.
                this.index = index
                scope.launch {
                    val request = RequestPosts(queueRepository.getShopUserId() ?: "", index)
                    val call: Call<ResponseData> =
                        queueRepository.api.getPosts(request) //posts data
                    call.enqueue(object : Callback<ResponseData> {
                        override fun onResponse(
                            call: Call<ResponseData>,
                            response: Response<ResponseData>
                        ) {
                            if (response.isSuccessful) {
                                scope.launch {
                                    response.body()?.data?.value?.let { list ->
                                        if (list.isNotEmpty()) {
                                            itemAtFront?.let {
                                                if (index == "0") {
                                                    // On a first-page reload this is true when the
                                                    // newest server queue differs from the previously
                                                    // shown front item, for example front id A against
                                                    // new first id B.
                                                    showSeeNewQueue = it.queue?._id != list[0]._id
                                                }
                                            }
                                            // The second argument tells the repository whether
                                            // this list is the first page.
                                            queueRepository.insert(list, index == "0")
                                        } else {
                                            // An empty first page means the server has no queues,
                                            // so the stored ones are cleared before paging stops.
                                            if (index == "0") {
                                                queueRepository.deleteAllQueues()
                                            }
                                            itemsEmpty = true
                                        }

                                    }
                                }.invokeOnCompletion {
                                    // Runs after the insert coroutine finishes or fails, so
                                    // isLoading stays true for the whole database write.
                                    _isLoading.value = false
                                    Timber.e(it)
                                }
                            } else {
                                _isLoading.value = false
                            }
                        }

                        override fun onFailure(call: Call<ResponseData>, t: Throwable) {
                            _isLoading.value = false
                            Timber.e("error ${t.localizedMessage}")
                        }
                    })
                }
            } else {
                _isLoading.value = false
            }
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: QueuesAndProfile) {
        itemAtEnd.queue?._id?.let { newIndex ->
            if (index == "0" || index != newIndex) {
                isFirstTime = false
                requestAndSaveData(newIndex)
            }
        }
    }

    override fun onItemAtFrontLoaded(itemAtFront: QueuesAndProfile) {
        super.onItemAtFrontLoaded(itemAtFront)
        this.itemAtFront = itemAtFront
    }

    override fun onZeroItemsLoaded() {
        // Full reset, so a previous empty result or a stuck loading flag cannot block reloading
        // from the first page.
        index = "0"
        isFirstTime = true
        _isLoading.value = false
        itemsEmpty = false
        showSeeNewQueue = false
        requestAndSaveData(index)
    }
}
