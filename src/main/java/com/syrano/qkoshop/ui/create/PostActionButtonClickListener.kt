/*
 * Click listener that opens the given bottom sheet dialog each time the bound view is clicked.
 */
package com.syrano.qkoshop.ui.create

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class PostActionButtonClickListener(private val dialog: BottomSheetDialog) : View.OnClickListener {

  override fun onClick(view: View?) {
    dialog.show()
  }
}
