/*
 * Shows one queue's posts as a paged list in a RecyclerView, backed by QueueViewModel. When the
 * view is created, the navigation argument queueId is written into the view model, which builds
 * the paged list. The fragment observes that list and submits each non-empty page to QueueAdapter,
 * hiding the progress spinner. A swipe refresh calls onZeroItemsLoaded on the view model's
 * boundary callback and mirrors that callback's isLoading LiveData into the refresh indicator.
 */
package com.syrano.qkoshop.ui.queue

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.syrano.qkoshop.R
import com.syrano.qkoshop.adapter.queue.QueueAdapter
import com.syrano.qkoshop.data.model.Queue
import com.syrano.qkoshop.data.model.QueuesAndProfile
import com.syrano.qkoshop.ui.MainActivity
import com.syrano.qkoshop.utils.PostType
import com.syrano.qkoshop.utils.interfaces.QueueClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Passes itself to QueueAdapter as the QueueClickListener, so item clicks come back to the
 * overrides at the end of the class.
 */
@AndroidEntryPoint
class QueueFragment : Hilt_QueueFragment(),
    QueueClickListener {
    /**
     * Arguments are read lazily by the delegate, so queueId is first read in onViewCreated, once
     * the fragment's arguments exist.
     */
    private val args: QueueFragmentArgs by navArgs()

    lateinit var preferences: SharedPreferences
    private var firebaseAnalytics: FirebaseAnalytics? = null

    private lateinit var queueViewModel: QueueViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException if the host activity is not MainActivity; the same
        // holds for the title cast in onViewCreated.
        setHasOptionsMenu(true)
        (activity as MainActivity).setDrawerEnabled(false)
        // Scoped to this fragment, so the view model and its paged list outlive view recreation
        // and configuration changes.
        queueViewModel = ViewModelProvider(this).get(QueueViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_queue, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).supportActionBar?.title = "Queue"

        val queueId = args.queueId
        // setValue notifies observers even when the id is unchanged, so a recreated view makes the
        // view model query the repository again and build a new paged list.
        queueViewModel.queueId.value = queueId
        val itemDecorator = DividerItemDecoration(
            requireView().findViewById<RecyclerView>(R.id.recyclerView).context,
            DividerItemDecoration.VERTICAL
        )
        val llm = LinearLayoutManager(activity)
        // If the fragment has no activity, no adapter or list observer is set up and the list
        // stays empty.
        activity?.let {
            val adapter = QueueAdapter(it, this)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {

                layoutManager = llm
                addItemDecoration(itemDecorator)
                this.adapter = adapter
            }

            // Observing with viewLifecycleOwner removes this observer when the view is destroyed,
            // which stops a destroyed view from being updated.
            queueViewModel.pagedListLiveData.observe(viewLifecycleOwner){
                requireView().findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = null
                // Empty lists are ignored, so the spinner stays visible and the adapter keeps the
                // list it already shows.
                if (it.isNotEmpty()) {
                    requireView().findViewById<ProgressBar>(R.id.progress_circular).visibility =
                        View.GONE
                    adapter.submitList(it)
                }
            }
        }

        // Lookup the swipe container view
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            setOnRefreshListener {
                queueViewModel.singleQueueBoundaryCallback.onZeroItemsLoaded()

                // Clearing old observers first means repeated pulls add no duplicates; exactly one
                // isLoading observer is attached after each refresh. Loads that happen before the
                // first pull do not drive the indicator.
                queueViewModel.singleQueueBoundaryCallback.isLoading.removeObservers(viewLifecycleOwner)
                queueViewModel.singleQueueBoundaryCallback.isLoading.observe(viewLifecycleOwner){
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = it
                }
            }
        }
    }

    override fun openQueue(queueId: String) {

    }

    override fun profileClickListener(userId: String) {

    }

    override fun bookmarkClickListener(queueId: String, isBookmarked: Boolean) {

    }

    override fun fullscreenClickListener(videoId: String) {

    }

    override fun imageClickListener(images: Array<String>) {

    }

    override fun moreClickListener(queue: Queue, postType: PostType) {

    }

    override fun shareClickListener(queue: Queue, postType: PostType) {
    }

    override fun shareClickListener(queue: QueuesAndProfile, postType: PostType) {
    }

}
