/*
 * Fetches the new-shop record from the user repository and, if one exists, passes it to
 * setShopNewData on the main dispatcher.
 */
package com.syrano.qkoshop.ui.shop

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun MainViewModel.getDataFromShopNew() {
    coroutineScope {
        try {
            val shopNew = getUserRepository().getShopNew()
            // Only the repository call is covered by the catch; a failure inside this launched
            // block surfaces from coroutineScope instead.
            launch(Dispatchers.Main) {
                if (shopNew != null) {
                    this@getDataFromShopNew.setShopNewData(shopNew)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
