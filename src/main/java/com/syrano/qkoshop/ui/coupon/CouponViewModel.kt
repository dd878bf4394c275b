/*
 * Holds the form state for creating, editing and deleting a coupon, and exposes a paged coupon
 * list built from the repository's data source with a boundary callback. setCoupon fills the form
 * fields and couponId from an existing coupon. createCoupon checks the form, asks the shared
 * PostImageViewModel to upload new images, and on its COMPLETE state either updates or creates the
 * coupon depending on couponId. postImageViewModel must be assigned before createCoupon runs.
 * Validation errors and success messages both go through errorText, and isFinished signals that
 * the work is done.
 */
package com.syrano.qkoshop.ui.coupon

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.syrano.qkoshop.adapter.coupon.CouponBoundaryCallback
import com.syrano.qkoshop.data.Resource
import com.syrano.qkoshop.data.model.coupon.Coupon
import com.syrano.qkoshop.data.model.post.Attachments
import com.syrano.qkoshop.data.repository.CouponRepository
import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import com.syrano.qkoshop.utils.AppConst
import com.syrano.qkoshop.utils.ViewState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

class CouponViewModel(
    val repository: CouponRepository,
    val context: Context
) : ViewModel() {

    /**
     * Must be assigned before createCoupon is called, because validations and the upload flow both
     * read it.
     */
    lateinit var postImageViewModel: PostImageViewModel

    /**
     * Remembers the last upload-state observer so that each createCoupon call can detach it first;
     * otherwise repeated calls would stack observers and one COMPLETE would save the coupon once
     * per observer.
     */
    private var stateObserver: Observer<ViewState>? = null

    val couponName = MutableLiveData<String>()
    val couponDesc = MutableLiveData<String>()
    val expiryDate = MutableLiveData<String>()

    val errorText = MutableLiveData<String>()

    /**
     * "0" marks a new coupon. setCoupon replaces it with a real id, which makes createCoupon
     * update instead of create and gives deleteCoupon its target.
     */
    var couponId = "0"

    private val _loading = MutableLiveData<Boolean>()
    val loading : LiveData<Boolean> = _loading

    private val _isFinished = MutableLiveData<Boolean>()
    val isFinished : LiveData<Boolean> = _isFinished

    val couponBoundaryCallback =
        CouponBoundaryCallback(
            context,
            repository,
            viewModelScope
        )

    val pagedLiveData: LiveData<PagedList<Coupon>> = LivePagedListBuilder(
        repository.couponDataSource(), AppConst.AppConfig.pagedListConfig
    ).setBoundaryCallback(couponBoundaryCallback)
        .build()

    /**
     * Starts as an empty list so that the image check in validations works before any coupon is
     * loaded.
     */
    val couponAttachments = MutableLiveData<List<Attachments>>(listOf())

    /**
     * Checks name, then expiry date, then images, and stops at the first failure by writing its
     * message to errorText. The description is never checked. For example, with no newly picked
     * images and an empty couponAttachments list, it reports "Select Coupon images" and returns
     * false.
     */
    private fun validations(): Boolean {
        when {
            couponName.value.orEmpty().isEmpty() -> errorText.value = "Coupon Name cannot be empty"
            expiryDate.value.orEmpty().isEmpty() -> errorText.value = "Select Expiry Date"
            postImageViewModel.images.isEmpty() && couponAttachments.value?.isEmpty() == true -> errorText.value = "Select Coupon images"
            else -> return true
        }

        return false
    }

    fun createCoupon(lifecycleOwner: LifecycleOwner) {
        if(validations()) {
            // The observer is detached before the upload starts and is re-registered with the
            // given lifecycleOwner afterwards.
            stateObserver?.let { postImageViewModel.state.removeObserver(it) }
            postImageViewModel.uploadImages(key = "coupon")
            postImageViewModel.state.observe(lifecycleOwner, Observer<ViewState> { state ->
                when (state) {
                    ViewState.COMPLETE -> {
                        viewModelScope.launch {
                            // Newly uploaded attachments come first, followed by the ones kept
                            // from setCoupon.
                            val attachments =
                                postImageViewModel.attachments + couponAttachments.value.orEmpty()
                            if (couponId != "0") {
                                repository.updateCoupon(
                                    couponId,
                                    couponName.value.orEmpty(),
                                    couponDesc.value.orEmpty(),
                                    expiryDate.value.orEmpty(),
                                    attachments
                                ).collect { resource ->
                                    if (resource is Resource.Success) {
                                        errorText.value = "Coupon Saved"
                                        _isFinished.value = true
                                    }
                                }
                            } else {
                                repository.createCoupon(
                                    couponName.value.orEmpty(),
                                    couponDesc.value.orEmpty(),
                                    expiryDate.value.orEmpty(),
                                    attachments
                                ).collect { resource ->
                                    if (resource is Resource.Success) {
                                        errorText.value = "Coupon Saved"
                                        _isFinished.value = true
                                    }
                                }
                            }
                        }
                    }
                    // Upload failures are only logged; errorText is not changed.
                    ViewState.ERROR -> Timber.e("Upload Error")
                    else -> {}
                }
            }.also { stateObserver = it })
        }
    }

    fun deleteCoupon() {
        viewModelScope.launch {
            // Only Loading and Success are acted on. Any other resource emitted by the flow is
            // ignored.
            repository.deleteCoupon(couponId).collect { resource ->
                when {
                    resource is Resource.Loading -> {
                        _loading.value = true
                    }

                    resource is Resource.Success -> {
                        _loading.value = false
                        errorText.value = "Coupon Deleted"
                        _isFinished.value = true
                    }
                }
            }
        }
    }

    /**
     * Used to edit an existing coupon. Its attachments are kept as couponAttachments, so they
     * count toward validation and are sent again on update.
     */
    fun setCoupon(coupon: Coupon) {
        couponName.value = coupon.couponName
        couponDesc.value = coupon.couponDesc
        expiryDate.value = coupon.expiryDate
        couponAttachments.value = coupon.attachments
        couponId = coupon.couponId
    }
}
