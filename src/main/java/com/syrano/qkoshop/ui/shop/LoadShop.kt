/*
 * Reads the stored shop and, only when one exists, sets it on the view model on the main thread,
 * then calls getDataFromShopNew.
 */
package com.syrano.qkoshop.ui.shop

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun loadShopNew(viewModel: MainViewModel) = coroutineScope {
    val shop = viewModel.getUserRepository().getShop()
    shop?.let {
        launch(Dispatchers.Main) {
            viewModel.setShopData(it)
        }.invokeOnCompletion {
            viewModel.getDataFromShopNew()
        }
    }
}
