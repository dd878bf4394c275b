/*
 * A text view that shows its text cut to trimLength + 1 characters followed by a coloured "...Read
 * More" marker, and switches between the cut and the full text on each tap. Each framework setText
 * stores the full text, builds the cut version once, then shows whichever version the trim flag
 * selects. setTrimLength rebuilds the cut version; setTrim only changes which stored version is
 * shown. The cut length starts from the pauseResumeOn styled attribute and defaults to 320.
 */
package com.syrano.qkoshop.utils

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.syrano.qkoshop.R

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {


    companion object {
        private const val DEFAULT_TRIM_LENGTH = 320
        private const val ELLIPSIS = "\t...Read More"
    }
    private var originalText: CharSequence? = null
    private var trimmedText: CharSequence? = null
    /**
     * Saved from the last framework setText so that the private redisplay reuses the same buffer
     * type.
     */
    private var bufferType: TextView.BufferType? = null

    private var trim = true
    private var trimLength: Int = 0 // initial trim length

    fun getTrimLength(): Int = trimLength

    fun setTrimLength(trimLength: Int) {
        this.trimLength = trimLength
        // The cut text is cached, so it has to be rebuilt here before it is shown again.
        this.trimmedText = getTrimmedText()
        setText()
    }

    fun getOriginalText(): CharSequence? = this.originalText

    fun setTrim(trim: Boolean) {
        this.trim = trim
        setText()
    }

    init {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView) // custom attrs from RES directory
        trimLength =
            a.getInt(R.styleable.ExpandableTextView_pauseResumeOn, DEFAULT_TRIM_LENGTH)
        a.recycle()

        // Each tap flips between the cut and full text, then Linkify runs on the text now shown.
        this.setOnClickListener {
            this.trim = !trim
            setText()
            Linkify.addLinks(this, Linkify.ALL);
            linksClickable = true

        }
    }

    private fun getDisplayableText(): CharSequence? {
        return if (trim) trimmedText else originalText
    }

    /**
     * When the text is longer than trimLength + 1, returns its first trimLength + 1 characters
     * plus the marker; otherwise returns the original. Any exception also falls back to the
     * original. Only the first URL that AppUtils.getExtractUrl finds is checked against the cut
     * point.
     */
    private fun getTrimmedText(): CharSequence? {
        try {
            val str = originalText.toString()
            var startIndex = -1
            var endIndex = -1
            val url = AppUtils.getExtractUrl(str)
            if (!TextUtils.isEmpty(url)) {
                startIndex = str.indexOf(url)
                endIndex = startIndex + url.length - 1
            }

            // keep a link that crosses the cut whole
            if (startIndex != -1 && endIndex != -1) {
                // Raises trimLength permanently. For example, with trimLength 320 and a link at
                // indices 300 to 340, trimLength becomes 341 and the cut keeps characters 0 to
                // 341.
                if(startIndex < trimLength+1 && endIndex > trimLength+1){
                    trimLength = endIndex + 1
                }
            }

            // A text exactly trimLength + 1 characters long is shown whole, with no marker.
            if (originalText != null && originalText!!.length > trimLength + 1) {
                val builder = SpannableString(ELLIPSIS)
                builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 0, builder.length, 0)
                return SpannableStringBuilder(originalText, 0, trimLength + 1)
                    .append(builder)
            } else {
                return originalText
            }
        } catch (e: Exception) {
            return originalText
        }
    }

    private fun setText() {
        // Calls the superclass directly, so the override below is not re-entered and the stored
        // original text is kept.
        super.setText(getDisplayableText(), bufferType)
    }

    /**
     * Every text change from the framework or from callers arrives here and replaces both stored
     * versions.
     */
    override fun setText(text: CharSequence, type: TextView.BufferType) {
        originalText = text
        trimmedText = getTrimmedText()
        bufferType = type
        setText()
    }

}
