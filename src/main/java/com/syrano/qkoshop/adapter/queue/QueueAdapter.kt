/*
 * Shows a paged list of posts, each a queue entry with its profile, and picks one of seven row
 * layouts per post. The paging library pulls items through getItem, and getItemViewType sorts each
 * one by its background colour, attachments, location and any URLs in its description.
 * onCreateViewHolder inflates the layout for that type and onBindViewHolder casts the holder back
 * to the same class, so the three methods must agree on every type constant. Every holder gets the
 * same activity and click listener, and the companion's diff callback decides which rows change
 * when a new page list arrives.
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
import com.syrano.qkoshop.data.model.Queue
import com.syrano.qkoshop.data.model.QueuesAndProfile
import com.syrano.qkoshop.utils.AppConst
import com.syrano.qkoshop.utils.AppUtils
import com.syrano.qkoshop.utils.extentions.extractYTVideoID
import com.syrano.qkoshop.utils.interfaces.QueueClickListener

class QueueAdapter(private val activity: Activity, private val queueClickListener: QueueClickListener) :
    PagedListAdapter<QueuesAndProfile, RecyclerView.ViewHolder>(diffCallback) {

    // View types: 0 text only, 1 text on background, 2 rich link, 3 images,
    // 5 documents, 6 YouTube, 100 unknown
    override fun getItemViewType(position: Int): Int {
        // getItem can return null for a paging placeholder; every branch below then fails except
        // the last, so a null item is sorted as unknown.
        val item = getItem(position)
        val queue: Queue? = item?.queue

        // Branches are tried in order, so earlier ones win when a post fits several; a non-empty
        // background colour beats attachments and links.
        return when {
            queue != null && queue.bg_colour.isNotEmpty() -> AppConst.POST_TYPE_TEXT_BG

            // A post whose description is null fails here, because the safe call yields null and
            // null == true is false.
            AppUtils.extractUrls(queue?.post_desc).isNotEmpty() && queue != null && queue.post_desc?.contains("youtu")
                ?.not() == true && queue.attachments.isEmpty() && queue.bg_colour.isEmpty() -> AppConst.POST_TYPE_RICH_LINK

            // No pdf or doc may be present, so a post with one image and one pdf skips this branch
            // and is sorted as a document below.
            queue != null && queue.attachments.isNotEmpty() &&
                    queue.bg_colour.isEmpty() &&
                    queue.attachments.none { it.type == "pdf" || it.type == "doc" } &&
                    queue.attachments.any { it.type == "image" } -> AppConst.POST_TYPE_IMAGE

            queue != null && queue.attachments.isNotEmpty() &&
                    queue.bg_colour.isEmpty() &&
                    queue.attachments.any { it.type == "pdf" || it.type == "doc" } -> AppConst.POST_TYPE_DOCUMENT

            // This plain-text case needs an empty attachment list; the later text branch also
            // accepts attachments of other types.
            queue != null && queue.attachments.isEmpty() &&
                    queue.bg_colour.isEmpty() &&
                    queue.post_loc.isEmpty() &&
                    AppUtils.extractUrls(queue.post_desc).isEmpty() -> AppConst.POST_TYPE_TEXT

            // Only the first URL found is checked, so a description that has another link before
            // the YouTube one falls through to a later branch.
            AppUtils.extractUrls(queue?.post_desc).isNotEmpty() && queue != null && queue.post_desc?.contains("youtu") == true && extractYTVideoID(
                AppUtils.extractUrls(queue.post_desc)[0]
            ).isNotEmpty() -> AppConst.POST_TYPE_YOUTUBE_VIDEO

            // Attachments with a type such as "video" pass this test and still show as plain text
            // when there is no location and no URL; a post with a location but no attachments or
            // background reaches unknown.
            queue != null && queue.attachments.none { it.type == "pdf" || it.type == "doc" || it.type == "image" } &&
                    queue.bg_colour.isEmpty() &&
                    queue.post_loc.isEmpty() &&
                    AppUtils.extractUrls(queue.post_desc).isEmpty() -> AppConst.POST_TYPE_TEXT

            else -> AppConst.POST_TYPE_UNKNOWN
        }
    }

    /**
     * Binding and creation both key on the holder's view type, so each cast below matches the
     * class that onCreateViewHolder built for the same constant.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // A null placeholder binds nothing, so a recycled holder keeps its old content until the
        // real item loads.
        item?.let {
            when(holder.itemViewType){
                AppConst.POST_TYPE_TEXT -> {
                    (holder as TextOnlyTextViewHolder).bind(it)
                }

                AppConst.POST_TYPE_TEXT_BG -> {
                    (holder as TextBackgroundViewHolder).bind(it)
                }

                AppConst.POST_TYPE_RICH_LINK -> {
                    (holder as RichLinkViewHolder).bind(it)
                }

                AppConst.POST_TYPE_IMAGE -> {
                    (holder as ImagesViewHolder).bind(it)
                }

                AppConst.POST_TYPE_DOCUMENT -> {
                    (holder as DocumentViewHolder).bind(it)
                }

                AppConst.POST_TYPE_YOUTUBE_VIDEO->{
                    (holder as YouTubeViewHolder).bind(it)
                }

                else -> {
                    (holder as UnknownViewHolder).bind(it)
                }

            }
        }

    }

    /**
     * Each layout is inflated with the parent for its layout params but not attached, because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AppConst.POST_TYPE_TEXT -> {
                TextOnlyTextViewHolder(
                    activity,
                    queueClickListener,
                    LayoutInflater.from(activity)
                        .inflate(R.layout.layout_recyclerview_text_only, parent, false)
                )
            }

            AppConst.POST_TYPE_TEXT_BG -> {
                TextBackgroundViewHolder(
                    activity, queueClickListener, LayoutInflater.from(activity)
                        .inflate(R.layout.layout_recyclerview_text_background, parent, false)
                )
            }

            AppConst.POST_TYPE_RICH_LINK -> {
                RichLinkViewHolder(
                    activity, queueClickListener, LayoutInflater.from(activity)
                        .inflate(R.layout.layout_recyclerview_rich_link, parent, false)
                )
            }

            AppConst.POST_TYPE_IMAGE -> {
                ImagesViewHolder(
                    activity, queueClickListener, LayoutInflater.from(activity)
                        .inflate(R.layout.layout_recyclerview_images, parent, false)
                )
            }

            AppConst.POST_TYPE_DOCUMENT -> {
                DocumentViewHolder(
                    activity, queueClickListener, LayoutInflater.from(activity)
                        .inflate(R.layout.layout_recyclerview_document, parent, false)
                )
            }

            AppConst.POST_TYPE_YOUTUBE_VIDEO -> {
                YouTubeViewHolder(
                    activity, queueClickListener, LayoutInflater.from(activity)
                        .inflate(R.layout.layout_recyclerview_youtube, parent, false)
                )
            }

            else -> {
                UnknownViewHolder(
                    activity, queueClickListener, LayoutInflater.from(activity)
                        .inflate(R.layout.layout_recyclerview_unknown, parent, false)
                )
            }
        }
    }

    companion object {
        /**
         * Shared by every adapter instance, since it holds no state.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<QueuesAndProfile>() {
            override fun areItemsTheSame(oldItem: QueuesAndProfile, newItem: QueuesAndProfile): Boolean {
                // Rows match by post id; two items whose queue is null both give null and count as
                // the same row.
                return oldItem.queue?._id == newItem.queue?._id
            }

            override fun areContentsTheSame(oldItem: QueuesAndProfile, newItem: QueuesAndProfile): Boolean {
                // Content equality rests on the equals of QueuesAndProfile; a change it ignores
                // does not rebind the row.
                return oldItem == newItem
            }

        }
    }
}
