/*
 * Fills one list row for a document post from a QueuesAndProfile pair: the author's name and
 * picture, the description with clickable links, a timestamp, the document thumbnail and name, and
 * a horizontal strip of tag chips. Most clicks go to the QueueClickListener, which gets the
 * profile or queue id, or the queue with PostType.DOCUMENT. Two clicks are handled here through
 * the held activity: links open in a custom tab, and the document frame fires a view intent. The
 * profile half and the queue half are each bound only when non-null.
 */
package com.syrano.qkoshop.adapter.queue.viewholders

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrano.qkoshop.R
import com.syrano.qkoshop.adapter.channels.ChannelsChipsAdapter
import com.syrano.qkoshop.data.model.ChannelChip
import com.syrano.qkoshop.data.model.QueuesAndProfile
import com.syrano.qkoshop.utils.DateTimeUtils
import com.syrano.qkoshop.utils.ExpandableTextView
import com.syrano.qkoshop.utils.extentions.openInCustomTab
import com.syrano.qkoshop.utils.image.loadImage
import com.syrano.qkoshop.utils.image.loadProfile
import com.syrano.qkoshop.utils.interfaces.QueueClickListener
import com.syrano.qkoshop.utils.PostType

import me.saket.bettermovementmethod.BetterLinkMovementMethod

class DocumentViewHolder(private var activity: Activity, var queueClickListener: QueueClickListener, itemView: View) : RecyclerView.ViewHolder(itemView) {


    /**
     * Views of a half that is null are left untouched, so they keep whatever a previous bind set
     * on this recycled row.
     */
    fun bind(queuesAndProfile: QueuesAndProfile) {
        val profile = queuesAndProfile.profile

        profile?.let {
            itemView.findViewById<TextView>(R.id.textViewDisplayName).text = it.name
            itemView.findViewById<ImageView>(R.id.imageViewUser).loadProfile(it.profile_pic)

            // The name and the picture both report the same profile id.
            itemView.findViewById<TextView>(R.id.textViewDisplayName).setOnClickListener {
                queueClickListener.profileClickListener(profile._id)
            }

            itemView.findViewById<ImageView>(R.id.imageViewUser).setOnClickListener {
                queueClickListener.profileClickListener(profile._id)
            }
        }


        val queue = queuesAndProfile.queue
        queue?.let {
            // Links in the description open in a custom tab
            BetterLinkMovementMethod.linkify(15, itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription))
                .setOnLinkClickListener(object : BetterLinkMovementMethod.OnLinkClickListener {
                    // Returning true marks the link as handled, so the movement method does not
                    // also apply its default link action.
                    override fun onClick(view: TextView?, url: String): Boolean {
                        activity.openInCustomTab(url)
                        return true
                    }

                })


            // An empty description hides the view instead of leaving a blank gap.
            itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription).visibility =
                if (it.post_desc.isEmpty()) View.GONE else View.VISIBLE
            itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription).text = it.post_desc
            // post_time is parsed by toFeedDateParser first, and that result is then formatted for
            // display.
            itemView.findViewById<TextView>(R.id.textViewTimeStamp).text =
                DateTimeUtils.getQueuePostDateFormat(DateTimeUtils.toFeedDateParser(it.post_time))

            val fontSize = PreferenceManager.getDefaultSharedPreferences(activity.applicationContext).getString("fontsize", "1")

            // The preference is read on every bind. For example, "2" gives 25f. A missing key
            // falls back to "1", which gives 16f, and any unknown value also gives 16f.
            val font: Float = when (fontSize) {
                "0" -> 12f
                "1" -> 16f
                "2" -> 25f
                else -> {
                    16f
                }
            }

            itemView.findViewById<ExpandableTextView>(R.id.textViewPostDescription).setTextSize(font)

            // Only attachments of type "doc" are used. Each match overwrites the same thumbnail,
            // name and click listener, so with several matches the last one shown wins.
            it.attachments.forEach {attachments ->
                if (attachments.type == "doc") {
                    itemView.findViewById<ImageView>(R.id.imageViewDocumentThumbnail).loadImage("https://files.example/files/qprk" + attachments.thumbnail)
                    itemView.findViewById<TextView>(R.id.textViewDocumentName).text = attachments.name

                    itemView.findViewById<FrameLayout>(R.id.frameLayoutPost).setOnClickListener {

                        // The attachment link is appended to a fixed base URL, in the same way as
                        // the thumbnail path above.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://files.example/files/qprk" + attachments.link))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                        // Verify it resolves
                        val packageManager = activity.packageManager
                        // If no activity can handle the intent, the list is empty and a toast is
                        // shown. Calling startActivity in that case would throw
                        // ActivityNotFoundException.
                        val activities = packageManager.queryIntentActivities(intent, 0)
                        val isIntentSafe = activities.size > 0

                        // Start an activity if it's safe
                        if (isIntentSafe) {
                            activity.startActivity(intent)
                        } else {
                            Toast.makeText(activity, "No Document Viewer Found !", Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }


            itemView.findViewById<TextView>(R.id.textViewShare).setOnClickListener {
                queueClickListener.shareClickListener(queue, PostType.DOCUMENT)
            }

            // The share text and the share icon send the same callback.
            itemView.findViewById<ImageView>(R.id.imageViewShare).setOnClickListener {
                queueClickListener.shareClickListener(queue, PostType.DOCUMENT)
            }

            itemView.findViewById<ImageView>(R.id.imageViewMore).setOnClickListener {
                queueClickListener.moreClickListener(queue, PostType.DOCUMENT)
            }

            // A tap anywhere on the card opens the queue by its id, except on views that have
            // their own listeners.
            itemView.findViewById<LinearLayout>(R.id.cardView).setOnClickListener {
                queueClickListener.openQueue(queue._id)
            }

            //tags list
            val mLayoutManager = LinearLayoutManager(itemView.context)
            mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            val tags = ArrayList<ChannelChip>()
            // Each tag string becomes a ChannelChip with only its name set.
            queue.tags.forEach { channel ->
                tags.add(
                    ChannelChip(
                        name = channel
                    )
                )
            }
            // A new adapter and a new layout manager are built on every bind, which replaces the
            // previous row's tags.
            val tagadapter = ChannelsChipsAdapter(tags)

            val recyclerViewChannels = itemView.findViewById<RecyclerView>(R.id.recyclerViewChannels)
            recyclerViewChannels.layoutManager = mLayoutManager
            recyclerViewChannels.adapter = tagadapter
        }
    }
}
