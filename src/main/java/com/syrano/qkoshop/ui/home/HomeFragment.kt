/*
 * Shows the shop's posts from HomeViewModel's paged live data in a RecyclerView through
 * QueueAndProfileAdapter, and turns the adapter's click callbacks into navigation, bottom sheets
 * or view model calls. Refreshing has one path: a swipe or a re-created view calls the boundary
 * callback's onZeroItemsLoaded, and its isLoading live data drives the swipe spinner and hides the
 * progress bar. A delete goes through deleteQueue, and the view model's isDelete flag shows a
 * toast once and is then reset. The host activity must be MainActivity, and the fragment must sit
 * in a navigation graph.
 */
package com.syrano.qkoshop.ui.home

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syrano.qkoshop.R
import com.syrano.qkoshop.adapter.queue.QueueAndProfileAdapter
import com.syrano.qkoshop.data.model.Queue
import com.syrano.qkoshop.data.model.QueuesAndProfile
import com.syrano.qkoshop.databinding.BottomSheetQueueBinding
import com.syrano.qkoshop.ui.MainActivity
import com.syrano.qkoshop.ui.bottomsheet.ShareBottomSheetFragment
import com.syrano.qkoshop.utils.PostType
import com.syrano.qkoshop.utils.extentions.toast
import com.syrano.qkoshop.utils.interfaces.QueueClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Start destination: the shop's own posts, newest first, with create, open, edit, delete and share.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), QueueClickListener {

    /**
     * Set by HomeFragment_MembersInjector when Hilt_HomeFragment injects on the first attach, so
     * it is ready before onCreateView.
     */
    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Scoped to the fragment rather than its view, so it survives view re-creation, which the
     * non-null value check below depends on.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Screens opened from here lock the drawer; coming back to the start screen unlocks it.
        (activity as MainActivity).setDrawerEnabled(true)

        // A new adapter for each view; this fragment receives its click callbacks.
        val queueAdapter = QueueAndProfileAdapter(requireActivity(), this)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = queueAdapter
        }
        val progress = view.findViewById<ProgressBar>(R.id.progress_circular)
        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)

        // A view that comes back (after the composer closes) loads the feed again, as a swipe does;
        // the first view has the view model's own first load.
        if (homeViewModel.pagedQueueAndProfileListLiveData.value != null) {
            homeViewModel.queueAndProfileBoundaryCallback.onZeroItemsLoaded()
        }
        homeViewModel.pagedQueueAndProfileListLiveData.observe(viewLifecycleOwner) {
            // The progress bar is hidden here only for a non-empty list; an empty result is
            // covered by isLoading turning false below.
            if (it.isNotEmpty()) progress.visibility = View.GONE
            queueAdapter.submitList(it)
        }
        homeViewModel.queueAndProfileBoundaryCallback.isLoading.observe(viewLifecycleOwner) {
            // A null value counts as not refreshing.
            swipeRefreshLayout.isRefreshing = it == true
            // Only an explicit false hides the progress bar; null leaves it as it is.
            if (it == false) progress.visibility = View.GONE
        }
        swipeRefreshLayout.setOnRefreshListener {
            homeViewModel.queueAndProfileBoundaryCallback.onZeroItemsLoaded()
        }
        homeViewModel.isDelete.observe(viewLifecycleOwner) {
            if (it == true) {
                requireContext().toast("Post deleted")
                // Without the reset, a later view would observe the stored true again and repeat
                // the toast.
                homeViewModel.isDelete.value = false
            }
        }

        view.findViewById<View>(R.id.fabCreatePost).setOnClickListener {
            // No arguments, so the composer starts a new post; the edit action below opens the
            // same destination with "queue".
            findNavController().navigate(R.id.navigation_post)
        }
    }

    override fun openQueue(queueId: String) {
        findNavController().navigate(R.id.navigation_queue, bundleOf("queueId" to queueId))
    }

    override fun fullscreenClickListener(videoId: String) {
    }

    override fun imageClickListener(imagesUrl: Array<String>) {
        // The String array under "images" is what ImageFragmentArgs.fromBundle requires; no
        // "title" is passed, so the screen falls back to "Image".
        findNavController().navigate(R.id.navigation_image, bundleOf("images" to imagesUrl))
    }

    override fun profileClickListener(userId: String) {
        findNavController().navigate(R.id.navigation_profile)
    }

    override fun bookmarkClickListener(queueId: String, bookmarkState: Boolean) {
    }

    override fun moreClickListener(queuesAndProfile: Queue, postType: PostType) {
        val dialog = BottomSheetDialog(requireContext(), R.style.BaseBottomSheetDialog)
        val sheet = BottomSheetQueueBinding.inflate(layoutInflater)
        dialog.setContentView(sheet.root)
        sheet.bottomSheetEdit.setOnClickListener {
            // The sheet is closed before leaving, so it is not left showing over the next screen.
            dialog.dismiss()
            findNavController().navigate(R.id.navigation_post, bundleOf("queue" to queuesAndProfile))
        }
        sheet.bottomSheetDelete.setOnClickListener {
            dialog.dismiss()
            // Only the id is sent; the outcome comes back through the isDelete observer above.
            homeViewModel.deleteQueue(queuesAndProfile._id)
        }
        dialog.show()
    }

    override fun shareClickListener(queuesAndProfile: Queue, postType: PostType) {
        // Shown as a child of this fragment under the tag "share_post".
        ShareBottomSheetFragment().newInstance(queuesAndProfile)
            .show(childFragmentManager, "share_post")
    }

    override fun shareClickListener(queuesAndProfile: QueuesAndProfile, postType: PostType) {
        // A wrapper whose queue is null shares nothing.
        queuesAndProfile.queue?.let { shareClickListener(it, postType) }
    }
}
