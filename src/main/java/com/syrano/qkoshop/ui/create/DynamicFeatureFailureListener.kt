/*
 * Play Core task failure callback that only logs the exception at error level through Timber.
 */
package com.syrano.qkoshop.ui.create

import com.google.android.play.core.tasks.OnFailureListener
import timber.log.Timber

object DynamicFeatureFailureListener : OnFailureListener {
  override fun onFailure(exception: Exception) {
    Timber.e(" addOnFailureListener $exception")
  }
}
