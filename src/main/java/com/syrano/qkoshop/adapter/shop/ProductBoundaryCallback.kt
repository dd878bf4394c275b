/*
 * Loads product pages from the shop API into the local repository as the paged list reaches its
 * edges. An empty list starts a fresh load from index "0". Reaching the end requests the next
 * page, using the last item's productId as the cursor. requestAndSaveData lets only one request
 * run at a time and stops after an empty first page. The call runs on the IO dispatcher, and the
 * loading flag is cleared on Main and exposed as LiveData.
 */
package com.syrano.qkoshop.adapter.shop

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.syrano.agentqkopy.data.model.Product
import com.syrano.qkoshop.data.RequestProducts
import com.syrano.qkoshop.data.repository.ShopRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

class ProductBoundaryCallback constructor(
    val context: Context,
    val repository: ShopRepository,
    val scope: CoroutineScope
) : PagedList.BoundaryCallback<Product>() {

    /**
     * Cursor of the latest request; "0" means the first page.
     */
    var index: String = "0"
    var itemAtFront: Product? = null
    /**
     * Set when the first page comes back empty; it blocks every later request until
     * onZeroItemsLoaded clears it.
     */
    var itemsEmpty: Boolean = false
    private var _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    var isFirstTime = false

    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        // Resets all guards so that the first-page request below cannot be blocked by an earlier
        // empty result or a stale loading flag.
        index = "0"
        isFirstTime = true
        _isLoading.value = false
        itemsEmpty = false
        requestAndSaveData(index)
    }

    override fun onItemAtEndLoaded(itemAtEnd: Product) {
        super.onItemAtEndLoaded(itemAtEnd)
        itemAtEnd.productId.also { value->
            if(index == "0" || index != value){
                isFirstTime = false
                requestAndSaveData(value)
            }
        }
    }

    override fun onItemAtFrontLoaded(itemAtFront: Product) {
        super.onItemAtFrontLoaded(itemAtFront)
        this.itemAtFront = itemAtFront
    }


    private fun requestAndSaveData(index: String) {
        // setValue needs the main thread; setting the flag here makes overlapping calls return
        // without a request.
        if(_isLoading.value != true && !itemsEmpty) {
            _isLoading.value = true
            this.index = index
            val request = RequestProducts(repository.getShopId(), index)
            scope.launch(Dispatchers.IO) {
                try {
                val call = repository.api.getProducts(request).execute()
                if (call.isSuccessful) {
                    call.body()?.let { response ->
                        if (response.data.value.isEmpty()) {
                            // An empty first page clears the table and marks the list empty, while
                            // an empty later page changes nothing.
                            if (index == "0") {
                                repository.clearProductsTable()
                                itemsEmpty = true
                            }
                        }else{
                            if (index == "0") {
                                itemsEmpty = false
                            }
                        }
                        val productsList = response.data.value
                        // The second argument tells the repository whether this is the first page.
                        repository.insertProducts(productsList, index == "0")
                    }
                }
                } catch (e: IOException) {
                }
                // The flag is cleared after success, after an unsuccessful response or after an
                // IOException, so the next boundary event can request again.
                launch(Dispatchers.Main){
                    _isLoading.value = false
                }
            }
        }
    }
}
