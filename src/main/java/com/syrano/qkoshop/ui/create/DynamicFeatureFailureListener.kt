package com.syrano.qkoshop.ui.create

import f.i.a.d.a.i.b
import w.a.a

object DynamicFeatureFailureListener : b {
  /**
   * The exception's text goes into a message; nothing is rethrown here.
   */
  override fun onFailure(exception: Exception) {
    a.d.e(" addOnFailureListener $exception")
  }
}
