/*
 * A button that keeps a checked flag and flips it on every click. It shows the flag through the
 * state_checked drawable state and reports each change to a single listener.
 */
package com.syrano.qkoshop.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatButton

class CheckableButton : AppCompatButton , Checkable{

    private var mChecked = false
    private var mBroadcasting = false
    private var mOnCheckedChangeListener: OnCheckedChangeListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun isChecked(): Boolean {
        return mChecked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Ask the parent for their version of the extra space
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        // If we are ourselves checked, merge our state with the default
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun performClick(): Boolean {
        // Toggling before super.performClick means click listeners already see the new state.
        toggle()
        return super.performClick()
    }

    override fun setChecked(check: Boolean) {
        // Setting the current value again does nothing: there is no redraw and no callback.
        if (mChecked != check) {
            mChecked = check
            refreshDrawableState()
            // If the listener calls setChecked itself, the new value is stored and redrawn, but
            // the listener is not called again, so the calls cannot recurse.
            if (mBroadcasting)
                return
            mBroadcasting = true
            mOnCheckedChangeListener?.onCheckedChanged(this, mChecked)
            mBroadcasting = false
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        mOnCheckedChangeListener = listener
    }

    override fun toggle() {
        isChecked = !mChecked
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(button: CheckableButton?, isChecked: Boolean)
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }

}
