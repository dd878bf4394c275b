package com.syrano.richlink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.syrano.qkoshop.R
import com.syrano.richlink.data.model.MetaData

/**
 * A link preview: the page's image, title, description and host. setLink fetches the page off the
 * main thread and fills the view on the main thread. A tap opens the link in a browser, or, with
 * setDefaultClickListener(false), goes to the RichLinkListener given to setClickListener.
 */
class RichLinkViewSyrano @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val imageView: ImageView
    private val titleView: TextView
    private val descriptionView: TextView
    private val urlView: TextView

    private var metaData: MetaData? = null
    private var isDefaultClick = true
    private var richLinkListener: RichLinkListener? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.richlink_view, this, true)
        imageView = findViewById(R.id.richlink_image)
        titleView = findViewById(R.id.richlink_title)
        descriptionView = findViewById(R.id.richlink_description)
        urlView = findViewById(R.id.richlink_url)
        setOnClickListener { view ->
            if (isDefaultClick) {
                metaData?.let { meta ->
                    val uri = Uri.parse(if (meta.url.contains("://")) meta.url else "http://${meta.url}")
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            } else {
                richLinkListener?.onClicked(view, metaData)
            }
        }
    }

    fun setDefaultClickListener(isDefault: Boolean) {
        isDefaultClick = isDefault
    }

    fun setClickListener(richLinkListener: RichLinkListener) {
        this.richLinkListener = richLinkListener
    }

    /**
     * Shows url's preview. A later call replaces an earlier one that has not finished, whose
     * result is then dropped (so a recycled row shows only its own link).
     */
    fun setLink(url: String, context: Context, viewListener: ViewListener) {
        val meta = MetaData(url = url)
        metaData = meta
        show(meta)
        val mainThread = ContextCompat.getMainExecutor(context)
        RichPreview.fetch(url, { result ->
            mainThread.execute {
                if (metaData === meta) {
                    metaData = result
                    show(result)
                    viewListener.onSuccess(result.title.isNotEmpty() || result.description.isNotEmpty() || result.imageUrl.isNotEmpty())
                }
            }
        }, { e ->
            mainThread.execute {
                if (metaData === meta) viewListener.onError(e)
            }
        })
    }

    private fun show(meta: MetaData) {
        titleView.text = meta.title
        titleView.visibility = if (meta.title.isEmpty()) View.GONE else View.VISIBLE
        descriptionView.text = meta.description
        descriptionView.visibility = if (meta.description.isEmpty()) View.GONE else View.VISIBLE
        urlView.text = Uri.parse(meta.url).host ?: meta.url
        if (meta.imageUrl.isEmpty()) {
            Glide.with(context.applicationContext).clear(imageView)
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            Glide.with(context.applicationContext).load(meta.imageUrl).centerCrop().into(imageView)
        }
    }
}
