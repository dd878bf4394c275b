/*
 * Holds the form state for creating or editing a product and sends it to the repository once its
 * images are uploaded. Callers assign postImageViewModel, optionally call setProductData to load
 * an existing product, then call uploadImages. That validates the form, starts the image upload
 * and watches its state. On completion it calls addProduct or updateProduct depending on whether a
 * productId was loaded. Each repository flow drives the loading flag and the single result
 * LiveData that the screen observes.
 */
package com.syrano.qkoshop.ui.product

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrano.agentqkopy.data.model.Product
import com.syrano.qkoshop.data.RequestAddProduct
import com.syrano.qkoshop.data.RequestDeleteProduct
import com.syrano.qkoshop.data.RequestUpdateProduct
import com.syrano.qkoshop.data.Resource
import com.syrano.qkoshop.data.model.post.Attachments
import com.syrano.qkoshop.data.repository.ShopRepository
import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import com.syrano.qkoshop.utils.ViewState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class EditProductViewModel(val repository:ShopRepository):ViewModel() {

    /**
     * Must be assigned before validations, setProductData, the request builders or uploadImages
     * run, or access throws UninitializedPropertyAccessException.
     */
    lateinit var postImageViewModel: PostImageViewModel

    /**
     * An empty value means create mode, and only setProductData changes it, which switches
     * uploadImages to updateProduct.
     */
    private var productId: String = ""

    val itemName = MutableLiveData<String?>()
    val itemDescription = MutableLiveData<String?>()
    val itemPrice = MutableLiveData<String?>()
    val loading = MutableLiveData<Boolean>()


    /**
     * Carries upload and request outcomes: Loading while images upload, Failure messages from
     * validation or requests, and Success with the response body.
     */
    private val _result = MutableLiveData<Resource<*>>()
    val result: LiveData<Resource<*>>
        get() = _result


    /**
     * The name is checked first, so a blank name reports that error even when images are missing.
     * Any one non-empty image source (new attachments, images or past attachments) passes.
     */
    private fun validations(): Boolean {
        if (itemName.value.isNullOrEmpty()){
            _result.value = Resource.Failure("Product name cannot be empty")
            return false
        }
        if (!postImageViewModel.attachments.isNullOrEmpty()){
            return true
        }
        if (!postImageViewModel.images.isNullOrEmpty()){
            return true
        }
        if (!postImageViewModel.pastAttachments.isNullOrEmpty()){
            return true
        }
        _result.value = Resource.Failure("Product Image cannot be empty")
        return false
    }

     /**
      * Sends only the links of newly uploaded attachments, so past attachments are not included
      * when creating.
      */
     fun addProduct() = viewModelScope.launch {
         val product = RequestAddProduct(
             itemName.value ?: "",
             itemDescription.value ?: "",
             postImageViewModel.attachments.map { it.link },
             if(itemPrice.value.isNullOrEmpty()) "" else itemPrice.value!!)

         repository.addProduct(product).collect {
             when(it){

                 is Resource.Success->{
                     loading.value = false
                     // A Success whose HTTP response failed or has no body only clears loading and
                     // leaves the result unchanged.
                     if(it.data.isSuccessful && it.data.body() != null){
                         _result.value = Resource.Success(it.data.body()!!)
                     }
                 }
                 is Resource.Loading->{
                     loading.value = true
                 }
                 is Resource.Failure->{
                     loading.value = false
                     _result.value = it
                 }
                 else->{}
             }
         }

     }
    /**
     * Uses the productId from setProductData, and it is empty if none was loaded.
     */
    fun deleteProduct() = viewModelScope.launch {
        val product = RequestDeleteProduct(productId)

        repository.deleteProduct(product).collect {
            when (it) {

                is Resource.Success -> {
                    loading.value = false
                    if (it.data.isSuccessful && it.data.body() != null) {
                        _result.value = Resource.Success(it.data.body()!!)
                    }
                }
                is Resource.Loading -> {
                    loading.value = true
                }
                is Resource.Failure -> {
                    loading.value = false
                    _result.value = it
                }
                else -> {}
            }
        }

    }

    fun setProductData(product: Product) {
        itemName.value = product.productName
        itemDescription.value = product.productDescription
        // A null price becomes an empty string so the form field is never null.
        itemPrice.value = product.price ?: ""
        productId = product.productId
       // Clearing first stops images from a previously loaded product from piling up when this is
       // called again.
       postImageViewModel.pastAttachments.clear()
       postImageViewModel.pastAttachments.addAll(product.images.map { Attachments( link = it) })
    }

    fun updateProduct()= viewModelScope.launch {
        // New links come first, then the existing ones; for example, one new upload and two past
        // images give three links with the new one first.
        val imageList = postImageViewModel.attachments.map { it.link } + postImageViewModel.pastAttachments.map { it.link }

        // Reuses the add payload and wraps it with the id below, so an update resends the full
        // product.
        val product = RequestAddProduct(
            itemName.value?:"",
            itemDescription.value?:"",
            imageList,
            if (itemPrice.value.isNullOrEmpty()) "" else itemPrice.value!!
        )
        val requestProduct = RequestUpdateProduct(productId , product)

        repository.updateProduct(requestProduct).collect {
            when(it){

                is Resource.Success->{
                    loading.value = false
                    if(it.data.isSuccessful && it.data.body() != null){
                        _result.value = Resource.Success(it.data.body()!!)
                    }
                }
                is Resource.Loading->{
                    loading.value = true
                }
                is Resource.Failure->{
                    loading.value = false
                    _result.value = it
                }
                else->{}
            }
        }
    }

    /**
     * Does nothing when validation fails, since validations has already posted the Failure
     * message.
     */
    fun uploadImages(lifecycleOwner: LifecycleOwner) {
        if (validations()){
            // Dropping earlier observers before starting keeps repeated taps from stacking
            // observers that would each save the product on completion.
            postImageViewModel.state.removeObservers(lifecycleOwner)
            postImageViewModel.uploadImages(key = "product")
            postImageViewModel.state.observe(lifecycleOwner , Observer {
                it?.let {
                    when(it){
                        ViewState.COMPLETE->{
                            // Images are uploaded, so the product itself can be saved now
                            postImageViewModel.state.removeObservers(lifecycleOwner)
                            if (productId.isEmpty()){
                                addProduct()
                            }else{
                                updateProduct()
                            }
                        }
                        ViewState.LOADING->{
                            // Only result is set during the upload; the loading flag changes once
                            // the repository flow emits.
                            _result.value = Resource.Loading(null)
                        }
                        ViewState.ERROR->{
                            _result.value = Resource.Failure("error Uploading images")
                        }
                        else->{}
                    }
                }
            })
        }
    }
}
