package com.syrano.richlink

import android.view.View
import com.syrano.richlink.data.model.MetaData

/** Receives taps on a RichLinkViewSyrano whose default click handling is turned off. */
interface RichLinkListener {
    fun onClicked(view: View, meta: MetaData?)
}
