/*
 * Shows a paged list of queue posts with their profile data in a RecyclerView, using one of seven
 * layouts per item. The layout is picked from the post type, the links in the description, the
 * attachments and the background colour. getItemViewType classifies each item, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder casts the holder back by its view
 * type before binding. All three use the same type-to-holder mapping, so a new post type must be
 * added to each of them. The diff callback lets the paged list match items by queue id and redraw
 * only the ones whose contents changed.
 */
package com.syrano.qkoshop.adapter.queue

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrano.qkoshop.R
import com.syrano.qkoshop.adapter.queue.viewholders.DocumentViewHolder
import com.syrano.qkoshop.adapter.queue.viewholders.ImagesViewHolder
import com.syrano.qkoshop.adapter.queue.viewholders.RichLinkViewHolder
import com.syrano.qkoshop.adapter.queue.viewholders.TextBackgroundViewHolder
import com.syrano.qkoshop.adapter.queue.viewholders.TextOnlyTextViewHolder
import com.syrano.qkoshop.adapter.queue.viewholders.UnknownViewHolder
import com.syrano.qkoshop.adapter.queue.viewholders.YouTubeViewHolder
import com.syrano.qkoshop.data.model.QueuesAndProfile
import com.syrano.qkoshop.utils.AppConst
import com.syrano.qkoshop.utils.AppUtils
import com.syrano.qkoshop.utils.extentions.extractYTVideoID
import com.syrano.qkoshop.utils.interfaces.QueueClickListener

class QueueAndProfileAdapter(
    private val activity: Activity,
    private val queueClickListener: QueueClickListener
) : PagedListAdapter<QueuesAndProfile, RecyclerView.ViewHolder>(diffCallback) {

    companion object {

        /**
         * Items are matched by queue._id alone, so two items whose queue or id is null count as
         * the same item. Contents are compared with the equals of QueuesAndProfile.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<QueuesAndProfile>() {
            override fun areItemsTheSame(
                oldItem: QueuesAndProfile,
                newItem: QueuesAndProfile
            ): Boolean {
                return oldItem.queue?._id == newItem.queue?._id
            }

            override fun areContentsTheSame(
                oldItem: QueuesAndProfile,
                newItem: QueuesAndProfile
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The checks run in order and the first match wins, so a ColourBG post is always TEXT_BG, even
     * if it has attachments or links. Several checks use `?.isNullOrEmpty() == true`, which is
     * false when the field itself is null. Those branches therefore need a non-null empty
     * attachments list or bg_colour, not a missing one.
     */
    override fun getItemViewType(position: Int): Int {

        val item = getItem(position)


        // A null item or postType gives false here, because String?.equals is null-safe.
        if (item?.queue?.postType.equals("ColourBG")) {
            return AppConst.POST_TYPE_TEXT_BG
        } else if (
            !AppUtils.extractUrls(item?.queue?.post_desc).isNullOrEmpty() &&
            item?.queue?.post_desc?.contains("youtu") == false &&
            (item.queue?.attachments?.isNullOrEmpty() == true) &&
            (item.queue?.bg_colour?.isNullOrEmpty() == true)
        ) {
            // Needs at least one URL in the description, no "youtu" anywhere in it, and both an
            // empty attachments list and an empty bg_colour.
            return AppConst.POST_TYPE_RICH_LINK
        } else if (!item?.queue?.attachments.isNullOrEmpty() &&
            item?.queue?.bg_colour?.isNullOrEmpty() == true &&
            item?.queue?.attachments!!.none { it.type == "pdf" || it.type == "doc" } &&
            item.queue?.attachments?.any { it.type == "image" } == true
        ) {
            // Needs at least one image and no pdf or doc. An image plus a pdf fails here and falls
            // through to the document check below.
            return AppConst.POST_TYPE_IMAGE
        } else if (!item?.queue?.attachments.isNullOrEmpty() &&
            item?.queue?.bg_colour?.isNullOrEmpty() == true &&
            item?.queue?.attachments?.any { it.type == "pdf" || it.type == "doc" } == true
        ) {
            // Any pdf or doc attachment makes the post a document, whatever images sit beside it.
            return AppConst.POST_TYPE_DOCUMENT
        } else if (AppUtils.extractUrls(item?.queue?.post_desc)
                .isNullOrEmpty() == false && item?.queue?.post_desc?.contains("youtu") == true && extractYTVideoID(
                AppUtils.extractUrls(item.queue?.post_desc)[0]
            ).isNotEmpty()
        ) {
            return AppConst.POST_TYPE_YOUTUBE_VIDEO
        } else if (item?.queue?.attachments?.none { it.type == "pdf" || it.type == "doc" || it.type == "image" } == true &&
            item.queue?.bg_colour?.isNullOrEmpty() == true &&
            item.queue?.post_loc?.isNullOrEmpty() == true &&
            AppUtils.extractUrls(item.queue?.post_desc).isNullOrEmpty()
        ) {
            // An attachments list that is empty, or holds only other types, passes here. bg_colour
            // and post_loc must be non-null and empty, and the description must hold no URL.
            return AppConst.POST_TYPE_TEXT
        } else {
            // A post with a null bg_colour or null attachments that fits no branch above, for
            // example, lands here.
            return AppConst.POST_TYPE_UNKNOWN
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each layout is inflated with attachToRoot false, because RecyclerView attaches the item
        // view itself. Any unlisted view type gets the unknown layout.
        val viewHolder = when (viewType) {
            AppConst.POST_TYPE_TEXT -> {
                val view =
                    LayoutInflater.from(activity)
                        .inflate(R.layout.layout_recyclerview_text_only, parent, false)
                TextOnlyTextViewHolder(activity, queueClickListener, view)
            }

            AppConst.POST_TYPE_TEXT_BG -> {
                val view =
                    LayoutInflater.from(activity)
                        .inflate(R.layout.layout_recyclerview_text_background, parent, false)
                TextBackgroundViewHolder(activity, queueClickListener, view)
            }

            AppConst.POST_TYPE_RICH_LINK -> {
                val view =
                    LayoutInflater.from(activity)
                        .inflate(R.layout.layout_recyclerview_rich_link, parent, false)
                RichLinkViewHolder(activity, queueClickListener, view)
            }

            AppConst.POST_TYPE_IMAGE -> {

                val view =
                    LayoutInflater.from(activity)
                        .inflate(R.layout.layout_recyclerview_images, parent, false)
                ImagesViewHolder(activity, queueClickListener, view)
            }

            AppConst.POST_TYPE_DOCUMENT -> {
                val view =
                    LayoutInflater.from(activity)
                        .inflate(R.layout.layout_recyclerview_document, parent, false)
                DocumentViewHolder(activity, queueClickListener, view)
            }

            AppConst.POST_TYPE_YOUTUBE_VIDEO -> {
                val view =
                    LayoutInflater.from(activity)
                        .inflate(R.layout.layout_recyclerview_youtube, parent, false)
                YouTubeViewHolder(activity, queueClickListener, view)
            }

            else -> {
                val view =
                    LayoutInflater.from(activity)
                        .inflate(R.layout.layout_recyclerview_unknown, parent, false)
                UnknownViewHolder(activity, queueClickListener, view)
            }
        }
        return viewHolder
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)

        // getItem returns null for a placeholder that has not loaded yet. Nothing is bound then,
        // so the holder keeps whatever it last showed.
        item?.let {

            // The casts rely on onCreateViewHolder having built the same holder class for this
            // view type. The else cast pairs with the else there.
            when (holder.itemViewType) {

                AppConst.POST_TYPE_TEXT -> {
                    (holder as TextOnlyTextViewHolder).bind(item)
                }

                AppConst.POST_TYPE_TEXT_BG -> {
                    (holder as TextBackgroundViewHolder).bind(item)
                }

                AppConst.POST_TYPE_RICH_LINK -> {
                    (holder as RichLinkViewHolder).bind(item)
                }

                AppConst.POST_TYPE_IMAGE -> {
                    (holder as ImagesViewHolder).bind(item)
                }

                AppConst.POST_TYPE_DOCUMENT -> {
                    (holder as DocumentViewHolder).bind(item)
                }

                AppConst.POST_TYPE_YOUTUBE_VIDEO -> {
                    (holder as YouTubeViewHolder).bind(item)
                }

                else -> {
                    (holder as UnknownViewHolder).bind(item)
                }
            }
        }
    }
}
