/*
 * Reacts to a Boolean LiveData by setting up the Public row in the privacy bottom sheet. When the
 * value is true, the row stays visible unless the fragment is a channel, and tapping it sets
 * privacy to Public and closes the sheet. When the value is false, the row is hidden.
 */
package com.syrano.qkoshop.ui.create

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.syrano.qkoshop.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class PostPrivacyObserver(private val fragment: PostFragment, private val dialog: BottomSheetDialog) :
    Observer<Boolean> {
  override fun onChanged(value: Boolean?) {
    if (value!!) {
      if (fragment.isChannel) {
        dialog.findViewById<LinearLayout>(R.id.bottom_sheet_public)!!.visibility = View.GONE
        // A channel gets no Public option, so its privacy is set to Channel as soon as the row is
        // hidden.
        fragment.postViewModel.postPrivacy.setValue("Channel")
      }
      dialog.findViewById<LinearLayout>(R.id.bottom_sheet_public)!!.setOnClickListener(
          object : View.OnClickListener {
            override fun onClick(view: View?) {
              fragment.postViewModel.postPrivacy.setValue("Public")
              dialog.dismiss()
            }
          })
    } else {
      dialog.findViewById<LinearLayout>(R.id.bottom_sheet_public)!!.visibility = View.GONE
    }
  }
}
