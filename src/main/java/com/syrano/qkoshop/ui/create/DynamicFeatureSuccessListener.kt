package com.syrano.qkoshop.ui.create

import f.i.a.d.a.i.c
import w.a.a

object DynamicFeatureSuccessListener : c<Int?> {
  /**
   * The result may be null; it only goes into a message string.
   */
  override fun onSuccess(result: Int?) {
    a.d.d(" addOnSuccessListener $result")
  }
}
