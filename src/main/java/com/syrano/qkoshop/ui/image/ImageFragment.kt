/*
 * Shows the navigation argument images in a full-screen card slider, with the argument title in
 * the action bar. The host is cast to MainActivity, which turns its drawer off on creation, and
 * the page indicator is hidden when there is a single image.
 */
package com.syrano.qkoshop.ui.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import com.syrano.qkoshop.R
import com.syrano.qkoshop.adapter.image.ImagesAdapter
import com.syrano.qkoshop.ui.MainActivity

class ImageFragment : Fragment() {
    private val args: ImageFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        (activity as MainActivity).setDrawerEnabled(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actionBar = (activity as MainActivity).supportActionBar
        actionBar?.setTitle(args.title)
        // Guards the activity!! below, so the adapter is only set while the fragment is attached.
        if (null != activity) {
            view.findViewById<CardSliderViewPager>(R.id.viewPager).apply {
                adapter =
                    ImagesAdapter(
                        activity!!, args.images, null,
                        isFullScreen = true
                    )
            }
            view.findViewById<CardSliderIndicator>(R.id.indicator).apply {
                // With exactly one image the indicator is GONE and takes no layout space; zero,
                // two or more images leave it visible.
                visibility = if (args.images.size == 1)  View.GONE else View.VISIBLE

            }
        }
    }
}
