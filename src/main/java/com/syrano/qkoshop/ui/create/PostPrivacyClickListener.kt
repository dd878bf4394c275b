/*
 * Stateless click listener that ignores clicks, because its handler body is empty.
 */
package com.syrano.qkoshop.ui.create

import android.view.View

object PostPrivacyClickListener : View.OnClickListener {
  override fun onClick(v: View?) {}
}
