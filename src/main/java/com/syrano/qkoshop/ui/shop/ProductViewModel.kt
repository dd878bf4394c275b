package com.syrano.qkoshop.ui.shop

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import com.syrano.agentqkopy.data.model.Product
import com.syrano.qkoshop.data.RequestSearchProduct
import com.syrano.qkoshop.data.SearchResponse
import com.syrano.qkoshop.data.repository.QueueRepository
import n.s.g0
import n.s.t0
import v.a0
import v.d
import v.f_2

class ProductViewModel @ViewModelInject constructor(val repository: QueueRepository) : t0() {

    val _products = g0<List<Product>>()
    val products: LiveData<List<Product>> = _products


    /**
     * Default category used unless set before searchProducts.
     */
    var catId:String = "0"
    fun searchProducts() {

        val requestSearch = RequestSearchProduct(catId)
        repository.api.searchProducts(product = requestSearch).N0(object : f_2<SearchResponse> {
            override fun onResponse(
                call: d<SearchResponse>,
                response: a0<SearchResponse>
            ) {

                // response body
                response.b?.let {
                    // Only a non-null body replaces the list.
                    _products.m(it.data)
                }
            }

            // Failures leave the previous product list unchanged.
            override fun onFailure(call: d<SearchResponse>, t: Throwable) {

            }
        })
    }
}
