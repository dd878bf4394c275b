/*
 * Turns whatever queue id is written into queueId into a LiveData of paged QueuesAndProfile rows.
 * Each id maps through the repository to a DataSource.Factory. switchMap then builds a fresh paged
 * list from that factory, using the shared config and the one boundary callback, and observers
 * move to the newest list. The boundary callback is created once per view model and is also
 * exposed to the fragment for refresh and loading state.
 */
package com.syrano.qkoshop.ui.queue

import android.content.Context
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.syrano.qkoshop.adapter.SingleQueueBoundaryCallback
import com.syrano.qkoshop.data.model.QueuesAndProfile
import com.syrano.qkoshop.data.repository.QueueRepository
import com.syrano.qkoshop.utils.AppConst
import dagger.hilt.android.qualifiers.ApplicationContext

class QueueViewModel
@ViewModelInject
constructor(
   @ApplicationContext val context: Context, queueRepository: QueueRepository
) : ViewModel() {
    private val queueRepository: QueueRepository
    val queueId = MutableLiveData<String>()
    private val repoResult: LiveData<DataSource.Factory<Int, QueuesAndProfile>>
    val singleQueueBoundaryCallback =  SingleQueueBoundaryCallback(
        context,
        queueRepository,
        viewModelScope
    )


    // Refers to the same object as singleQueueBoundaryCallback, typed for setBoundaryCallback.
    private val boundaryCallback: PagedList.BoundaryCallback<QueuesAndProfile> = singleQueueBoundaryCallback
    val pagedListLiveData : LiveData<PagedList<QueuesAndProfile>>

    init {
        this.queueRepository = queueRepository
        // This runs once per queueId emission, and only while pagedListLiveData has an active
        // observer.
        repoResult = Transformations.map(queueId) {
            this.queueRepository.queuesAndProfile(it)
        }

        pagedListLiveData = Transformations.switchMap(repoResult) {
            // Passes the queueId LiveData object itself, not its current string, to the callback
            // before the list is built.
            singleQueueBoundaryCallback.queueId = queueId
            val config =
                AppConst.AppConfig.pagedListConfig
            LivePagedListBuilder(it, config)
                .setBoundaryCallback(boundaryCallback)
                .build()
        }
    }
}
