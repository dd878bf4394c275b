/*
 * Calls the owner producer on each call and returns its ViewModelStore; a result that is not a
 * ViewModelStoreOwner fails the cast.
 */
package com.syrano.qkoshop.ui.create

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer2(private val ownerProducer: () -> Any) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return (ownerProducer() as ViewModelStoreOwner).viewModelStore
  }
}
