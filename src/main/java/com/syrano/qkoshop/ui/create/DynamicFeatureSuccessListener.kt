/*
 * Play Core task success callback that only logs the nullable integer result at debug level.
 */
package com.syrano.qkoshop.ui.create

import com.google.android.play.core.tasks.OnSuccessListener
import timber.log.Timber

object DynamicFeatureSuccessListener : OnSuccessListener<Int?> {
  override fun onSuccess(result: Int?) {
    Timber.d(" addOnSuccessListener $result")
  }
}
