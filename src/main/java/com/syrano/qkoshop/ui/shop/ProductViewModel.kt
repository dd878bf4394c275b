/*
 * Searches products for the category in catId through the repository's API and publishes the
 * results in products. Set catId before calling searchProducts. Each call enqueues an asynchronous
 * Retrofit request and replaces the list when a response has a body. A null body or a failure
 * leaves the previous list in place.
 */
package com.syrano.qkoshop.ui.shop

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import com.syrano.agentqkopy.data.model.Product
import com.syrano.qkoshop.data.RequestSearchProduct
import com.syrano.qkoshop.data.SearchResponse
import com.syrano.qkoshop.data.repository.QueueRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductViewModel @ViewModelInject constructor(val repository: QueueRepository) : ViewModel() {

    val _products = MutableLiveData<List<Product>>()
    val products: LiveData<List<Product>> = _products


    /**
     * The default "0" is sent when no category has been set.
     */
    var catId:String = "0"
    fun searchProducts() {

        val requestSearch = RequestSearchProduct(catId)
        repository.api.searchProducts(product = requestSearch).enqueue(object : Callback<SearchResponse> {
            override fun onResponse(
                call: Call<SearchResponse>,
                response: Response<SearchResponse>
            ) {

                // response body
                response.body()?.let {
                    // setValue must run on the main thread, where Retrofit's Android callbacks are
                    // delivered.
                    _products.setValue(it.data)
                }
            }

            // Failures are ignored, so observers get no update.
            override fun onFailure(call: Call<SearchResponse>, t: Throwable) {

            }
        })
    }
}
