/*
 * Holds the home screen's paged list of queues with profiles, and deletes a queue through the
 * repository's API. The init block builds a boundary callback over the repository and the view
 * model's coroutine scope. It then builds a LiveData of PagedList from the repository's data
 * source factory and the app's paged list config, fetched on the IO executor. It then calls the
 * boundary callback's onZeroItemsLoaded once to request a first load. A delete runs asynchronously
 * over Retrofit: on success it sets isDelete and asks the boundary callback to load again, while
 * failures are only logged.
 */
package com.syrano.qkoshop.ui.home

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.syrano.qkoshop.adapter.QueueAndProfileBoundaryCallback
import com.syrano.qkoshop.data.DeletePost
import com.syrano.qkoshop.data.ResponseCh
import com.syrano.qkoshop.data.model.QueuesAndProfile
import com.syrano.qkoshop.data.repository.QueueRepository
import com.syrano.qkoshop.utils.AppConst
import java.util.concurrent.Executor
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class HomeViewModel(
    val queueRepository: QueueRepository,
    private val preferences: SharedPreferences,
    val context: Context
) : ViewModel() {

    /**
     * Returns at once and reports nothing to the caller; the outcome is handled only in the
     * callback below.
     */
    fun deleteQueue(queueId: String) {
        queueRepository.api.deletePost(DeletePost(queueId)).enqueue(object : Callback<ResponseCh> {
            override fun onFailure(call: Call<ResponseCh>, t: Throwable) {
                Timber.e(t)
            }

            override fun onResponse(call: Call<ResponseCh>, response: Response<ResponseCh>) {
                // A non-2xx reply, such as 404, is logged with its code and leaves both isDelete
                // and the list untouched.
                if (!response.isSuccessful) {
                    Timber.e("Delete failed with HTTP %d", response.code())
                    return
                }
                // After a successful delete reply, isDelete turns true and the boundary callback is
                // asked to load again.
                isDelete.value = true
                queueAndProfileBoundaryCallback.onZeroItemsLoaded()
            }
        })
    }

    /**
     * Starts false and is set to true only by a successful delete; nothing in this class sets it
     * back.
     */
    var isDelete = MutableLiveData(false)


    private val _unSubscription = MutableLiveData<List<String>>()
    private val _muteTopics = MutableLiveData<List<String>>()
    private val _unMuteTopics = MutableLiveData<List<String>>()


    val queueAndProfileBoundaryCallback: QueueAndProfileBoundaryCallback
    val pagedQueueAndProfileListLiveData: LiveData<PagedList<QueuesAndProfile>>

    init {

        // Created before the paged list so the builder below can attach it; it is handed the
        // application context rather than the given one.
        queueAndProfileBoundaryCallback = QueueAndProfileBoundaryCallback(
            context.applicationContext,
            queueRepository,
            viewModelScope
        )
        // Both values are nullable; if either is null, construction fails with
        // IllegalArgumentException before any paging is set up.
        val queuesAndProfile: DataSource.Factory<Int, QueuesAndProfile>? = queueRepository.queuesAndProfile
        val pagedListConfig: PagedList.Config? = AppConst.AppConfig.pagedListConfig
        if (pagedListConfig == null) {
            throw IllegalArgumentException("PagedList.Config must be provided")
        }
        if (queuesAndProfile == null) {
            throw IllegalArgumentException("DataSource.Factory must be provided")
        }
        // Paged list loaded on the fetch executor, delivered on the main thread, with the boundary callback
        val mainThreadExecutor: Executor = ArchTaskExecutor.getMainThreadExecutor()
        val fetchExecutor: Executor = ArchTaskExecutor.getIOThreadExecutor()
        pagedQueueAndProfileListLiveData = LivePagedListBuilder(
            queuesAndProfile,
            pagedListConfig
        ).setBoundaryCallback(
            queueAndProfileBoundaryCallback
        ).setFetchExecutor(fetchExecutor).build()

        // Called directly once setup is done, so a load is requested without waiting for the
        // LiveData paged list to be observed and built.
        queueAndProfileBoundaryCallback.onZeroItemsLoaded()
    }

}
