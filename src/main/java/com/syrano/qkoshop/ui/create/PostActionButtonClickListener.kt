package com.syrano.qkoshop.ui.create

import android.view.View
import f.i.a.c.h.d

class PostActionButtonClickListener(private val dialog: d) : View.OnClickListener {

  /**
   * The clicked view is ignored; every click opens the same dialog.
   */
  override fun onClick(view: View?) {
    dialog.show()
  }
}
