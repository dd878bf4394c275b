/*
 * Producer lambda that returns the same wrapped fragment on every call.
 */
package com.syrano.qkoshop.ui.create

import androidx.fragment.app.Fragment

class FragmentOwnerProducer3(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}
