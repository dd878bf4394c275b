/*
 * Binds one queue post with image attachments into a recycler row. It fills the author header from
 * the profile, then the description, timestamp and a font size read from shared preferences, and
 * finally builds an image pager and a horizontal tag chip list. Taps are forwarded to the
 * QueueClickListener given at construction, with PostType.IMAGE for the share and more actions.
 * The activity supplies preferences, custom-tab link opening and the image adapter's context.
 * Profile and queue are each optional, and a missing part leaves its views as the previous binding
 * set them.
 */
package com.syrano.qkoshop.adapter.queue.viewholders

import android.app.Activity
import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import com.syrano.qkoshop.R
import com.syrano.qkoshop.adapter.channels.ChannelsChipsAdapter
import com.syrano.qkoshop.adapter.image.ImagesAdapter
import com.syrano.qkoshop.data.model.ChannelChip
import com.syrano.qkoshop.data.model.QueuesAndProfile
import com.syrano.qkoshop.utils.DateTimeUtils
import com.syrano.qkoshop.utils.ExpandableTextView
import com.syrano.qkoshop.utils.PostType
import com.syrano.qkoshop.utils.extentions.openInCustomTab
import com.syrano.qkoshop.utils.image.loadProfile
import com.syrano.qkoshop.utils.interfaces.QueueClickListener
import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * Keeps the activity and listener so every call to bind can wire the reused row again.
 */
class ImagesViewHolder(private var activity: Activity, var queueClickListener: QueueClickListener, itemView: View) :
    RecyclerView.ViewHolder(itemView) {


    /**
     * Listeners are replaced on each call, so when both parts are present every tap refers to the
     * post bound last.
     */
    fun bind(queuesAndProfile: QueuesAndProfile) {
        // The name and the avatar both open the same profile, by the account's _id.
        queuesAndProfile.profile?.let { accountToFollow ->
            itemView.findViewById<TextView>(R.id.textViewDisplayName).text = accountToFollow.name
            itemView.findViewById<ImageView>(R.id.imageViewUser).loadProfile(accountToFollow.profile_pic)
            itemView.findViewById<TextView>(R.id.textViewDisplayName).setOnClickListener {
                queueClickListener.profileClickListener(accountToFollow._id)
            }
            itemView.findViewById<ImageView>(R.id.imageViewUser).setOnClickListener {
                queueClickListener.profileClickListener(accountToFollow._id)
            }
        }


        queuesAndProfile.queue?.let { queue ->
            // Links in the description open in a custom tab
            BetterLinkMovementMethod.linkify(
                Linkify.ALL,
                itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription)
            ).setOnLinkClickListener { _, url ->
                activity.openInCustomTab(url)
                true
            }
            // An empty description hides the view instead of leaving a blank gap.
            itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription).visibility =
                if (queue.post_desc.isEmpty()) View.GONE else View.VISIBLE
            itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription).text = queue.post_desc
            itemView.findViewById<TextView>(R.id.textViewTimeStamp).text =
                DateTimeUtils.getQueuePostDateFormat(DateTimeUtils.toFeedDateParser(queue.createdDate))

            // The "fontsize" preference is stored as a string. "0" maps to 12 and "2" to 25, while
            // "1", a missing key or any other value falls to 16.
            val fontSize = PreferenceManager.getDefaultSharedPreferences(activity.applicationContext)
                .getString("fontsize", "1")
            itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription).setTextSize(
                when (fontSize) {
                    "0" -> 12f
                    "2" -> 25f
                    else -> 16f
                }
            )


            // Only attachments typed "image" become slides, and other types are dropped. Each link
            // is appended to the fixed URL prefix, so a link "/a.jpg" becomes the prefix followed
            // by "/a.jpg".
            val imageList = mutableListOf<String>()
            queue.attachments.forEach { attachments ->
                if (attachments.type == "image") {
                    imageList.add("https://s3.amazonaws.com/media.shop.example/files/qprk${attachments.link}")
                }
            }
            // Padding is cleared, then a fresh ImagesAdapter replaces the previous post's images.
            itemView.findViewById<CardSliderViewPager>(R.id.viewPager).setPadding(0, 0, 0, 0)
            itemView.findViewById<CardSliderViewPager>(R.id.viewPager).adapter =
                ImagesAdapter(activity, imageList.toTypedArray(), queueClickListener)
            // A single image hides the page indicator, since there is nothing to page through.
            itemView.findViewById<CardSliderIndicator>(R.id.indicator).visibility =
                if (imageList.size == 1) View.GONE else View.VISIBLE

            itemView.findViewById<TextView>(R.id.textViewShare).setOnClickListener {
                queueClickListener.shareClickListener(queue, PostType.IMAGE)
            }

            itemView.findViewById<ImageView>(R.id.imageViewShare).setOnClickListener {
                queueClickListener.shareClickListener(queue, PostType.IMAGE)
            }
            itemView.findViewById<ImageView>(R.id.imageViewMore).setOnClickListener {
                queueClickListener.moreClickListener(queue, PostType.IMAGE)
            }
            // Tapping the card body opens the whole queue by its _id.
            itemView.findViewById<LinearLayout>(R.id.cardView).setOnClickListener {
                queueClickListener.openQueue(queue._id)
            }

            // Each tag becomes a ChannelChip carrying only its name, shown in a new horizontal
            // list. A post without tags gets an empty adapter.
            val layoutManager = LinearLayoutManager(itemView.context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            val chipList = ArrayList<ChannelChip>()
            queue.tags.forEach { tag ->
                chipList.add(ChannelChip(name = tag))
            }
            val adapter = ChannelsChipsAdapter(chipList)

            val recyclerViewChannels = itemView.findViewById<RecyclerView>(R.id.recyclerViewChannels)
            recyclerViewChannels.layoutManager = layoutManager
            recyclerViewChannels.adapter = adapter

        }
    }
}
