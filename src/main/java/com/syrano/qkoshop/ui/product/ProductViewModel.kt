/*
 * Builds the paged product stream for ProductListFragment from the repository's data source
 * factory. It attaches a boundary callback that fetches products from outside the local source.
 */
package com.syrano.qkoshop.ui.product

import android.content.Context
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.syrano.agentqkopy.data.model.Product
import com.syrano.qkoshop.adapter.shop.ProductBoundaryCallback
import com.syrano.qkoshop.data.repository.ShopRepository
import com.syrano.qkoshop.utils.AppConst
import dagger.hilt.android.qualifiers.ApplicationContext

class ProductViewModel @ViewModelInject constructor(
    @ApplicationContext context: Context,
    val repository: ShopRepository
) : ViewModel() {

    val pagedProductListLiveData: LiveData<PagedList<Product>>
    val productBoundaryCallback: ProductBoundaryCallback

    init {
        // Bound to viewModelScope so its coroutines end when this ViewModel is cleared, and it
        // must exist before the builder below attaches it.
        productBoundaryCallback = ProductBoundaryCallback(
            context.applicationContext,
            repository,
            viewModelScope
        )

        val factory = repository.products

        pagedProductListLiveData = LivePagedListBuilder(
            factory,
            AppConst.AppConfig.pagedListConfig
        )
            .setBoundaryCallback( productBoundaryCallback )
            .build()

        // Starts a fetch at once, even when stored products already exist.
        productBoundaryCallback.onZeroItemsLoaded()

    }
}
