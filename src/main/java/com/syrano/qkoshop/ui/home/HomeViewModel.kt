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
import n.c.a.a.a
import n.i.b.f_2
import n.s.g0
import n.s.t0
import n.w.d
import n.w.e
import n.w.g_2
import v.a0

class HomeViewModel(
    val queueRepository: QueueRepository,
    private val preferences: SharedPreferences,
    val context: Context
) : t0() {

    /**
     * Runs asynchronously and returns at once. A failure is only logged, leaving isDelete
     * unchanged.
     */
    fun deleteQueue(queueId: String) {
        queueRepository.api.deletePost(DeletePost(queueId)).N0(object : v.f_2<ResponseCh> {
            override fun onFailure(call: v.d<ResponseCh>, t: Throwable) {
                w.a.a.d.e(t)
            }

            override fun onResponse(call: v.d<ResponseCh>, response: a0<ResponseCh>) {
                // After a delete reply, isDelete turns true and the boundary callback is asked to
                // load again.
                isDelete.m(true)
                queueAndProfileBoundaryCallback.onZeroItemsLoaded()
            }
        })
    }

    var isDelete = g0(false)


    private val _unSubscription = g0<List<String>>()
    private val _muteTopics = g0<List<String>>()
    private val _unMuteTopics = g0<List<String>>()


    val queueAndProfileBoundaryCallback: QueueAndProfileBoundaryCallback
    val pagedQueueAndProfileListLiveData: LiveData<g_2<QueuesAndProfile>>

    init {

        // Must be assigned first, because the paged list below and the initial load both take this
        // same callback.
        queueAndProfileBoundaryCallback = QueueAndProfileBoundaryCallback(
            context.applicationContext,
            queueRepository,
            f_2.F(this)
        )
        val queuesAndProfile: d.b<Int, QueuesAndProfile>? = queueRepository.getQueuesAndProfile()
        val pagedListConfig: g_2.e? = AppConst.AppConfig.pagedListConfig
        // The config is checked before the factory; if either is missing, construction throws
        // IllegalArgumentException.
        if (pagedListConfig == null) {
            throw IllegalArgumentException("PagedList.Config must be provided")
        }
        if (queuesAndProfile == null) {
            throw IllegalArgumentException("DataSource.Factory must be provided")
        }
        // Paged list loaded on the fetch executor, delivered on the main thread, with the boundary callback
        val mainThreadExecutor: Executor = a.d
        val fetchExecutor: Executor = a.e
        pagedQueueAndProfileListLiveData = e(
            fetchExecutor,
            null,
            queuesAndProfile,
            pagedListConfig,
            mainThreadExecutor,
            fetchExecutor,
            queueAndProfileBoundaryCallback
        ).b

        // Triggered once at construction, whether or not local data already exists.
        queueAndProfileBoundaryCallback.onZeroItemsLoaded()
    }

}
