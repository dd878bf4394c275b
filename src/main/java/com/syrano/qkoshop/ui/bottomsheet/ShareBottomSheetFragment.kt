/*
 * Builds a share card for a Queue off-screen, renders it to a bitmap, saves the bitmap to the
 * cache and passes the file to a share action, then dismisses itself. While this happens, the
 * sheet itself shows only a progress layout. newInstance packs the queue and an optional logo link
 * into arguments, and onViewCreated reads them to fill the card.
 */
package com.syrano.qkoshop.ui.bottomsheet

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.syrano.qkoshop.R
import com.syrano.qkoshop.adapter.channels.ChannelsChipsAdapter
import com.syrano.qkoshop.data.model.ChannelChip
import com.syrano.qkoshop.data.model.Queue
import com.syrano.qkoshop.utils.DateTimeUtils
import com.syrano.qkoshop.utils.extentions.getBitmapFromView
import com.syrano.qkoshop.utils.extentions.saveBitmapToCache
import com.syrano.qkoshop.utils.image.loadProfile
import com.syrano.utils.extentions.shareColorPost

class ShareBottomSheetFragment : BottomSheetDialogFragment() {
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Returns a new fragment and leaves the receiver untouched. The default empty logo link means
     * no logo is loaded.
     */
    fun newInstance(queue: Queue, appLogoLink: String = "") = ShareBottomSheetFragment().apply {
        arguments = Bundle().apply {
            putSerializable("queue", queue)
            putString("applogo", appLogoLink)
        }
    }

    /**
     * These fields are bound in onViewCreated to views inside the off-screen card, not to the
     * sheet's own view.
     */
    private  lateinit var textViewDescription: TextView
    private  lateinit var textViewTime: TextView
    private  lateinit var relativeLayout: RelativeLayout
    private  lateinit var recyclerViewChannels: RecyclerView
    private  lateinit var textViewProfilename: TextView
    private  lateinit var imageViewLogo: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
        firebaseAnalytics = activity?.let {
            FirebaseAnalytics.getInstance(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_progress, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires a Queue under "queue", because the cast fails if that argument is absent.
        val queue = arguments?.getSerializable("queue") as Queue
        val layoutInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The share card is inflated off-screen and rendered to a bitmap
        val shareCard = RelativeLayout(activity)
        // attachToRoot is true, so the inflated views become children of shareCard and the
        // findViewById calls below can reach them.
        layoutInflater.inflate(R.layout.bottom_sheet_share, shareCard, true)

        textViewDescription = shareCard.findViewById(R.id.textViewPostDescription)
        textViewTime = shareCard.findViewById(R.id.textViewTimeStamp)
        relativeLayout = shareCard.findViewById(R.id.relativeLayoutBackground)
        recyclerViewChannels = shareCard.findViewById(R.id.recyclerViewChannels)
        textViewProfilename = shareCard.findViewById(R.id.textViewProfileName)
        imageViewLogo = shareCard.findViewById(R.id.imageViewAppLogo)
        arguments?.getString("applogo", "")?.let {applogo ->
            if (applogo.isNotEmpty())
                imageViewLogo.loadProfile(
                    applogo
                )
        }

        textViewDescription.text = queue.post_desc
        // post_time is parsed as a feed date, then formatted for sharing.
        textViewTime.text = DateTimeUtils.getDateTimeForShare(DateTimeUtils.toFeedDateParser(queue.post_time))

        // An empty colour keeps the layout's own background. Any other value must be a string
        // Color.parseColor accepts, such as "#FF0000", or it throws IllegalArgumentException.
        if (queue.bg_colour.isNotEmpty())
            relativeLayout.setBackgroundColor(Color.parseColor(queue.bg_colour))


        val layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)


        val adapterList: ArrayList<ChannelChip> = ArrayList()


            // Adds one chip per tag, in tag order. An empty tag list yields an empty adapter.
            adapterList.addAll(queue.tags.map {
                ChannelChip(
                    name = it
                )
            })

        val channelChipsAdapter = ChannelsChipsAdapter(adapterList)


        recyclerViewChannels.layoutManager = layoutManager
        recyclerViewChannels.adapter = channelChipsAdapter
        // The label is the app name string followed by " App".
        textViewProfilename.text = "${getString(R.string.app_name)} App"


        // The card is never attached to a window, so it must be measured and laid out by hand
        // before it can be drawn. UNSPECIFIED lets it take its natural size.
        shareCard.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        shareCard.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Lays the card out at the origin with its measured size, so the bitmap has exactly those
        // dimensions.
        shareCard.layout(
            0, 0,
            shareCard.measuredWidth, shareCard.measuredHeight
        )



        // If the bitmap or the saved file comes back null, nothing is shared and the sheet stays
        // open. dismiss runs only after the share call.
        getBitmapFromView(shareCard)?.let { bitmap ->
           activity?.saveBitmapToCache(bitmap)?.let { file ->
               activity?.shareColorPost(file)
               dismiss()
           }

        }

    }

}
