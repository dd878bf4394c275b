/*
 * Holds a property reference tied to a single MainViewModel whose get and set read and replace
 * that model's postImageViewModel.
 */
package com.syrano.qkoshop.ui.shop

import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class MainViewModelGetCurrentEnteredDataForApiNewProfileImg3(
    model: MainViewModel
) : MutablePropertyReference0Impl(
    model,
    MainViewModel::class.java, "postImageViewModel",
    "getPostImageViewModel()Lcom/syrano/qkoshop/ui/create/viewmodel/PostImageViewModel;", 0
) {
    override fun get(): Any? {
        return (receiver as MainViewModel).postImageViewModel
    }

    /**
     * Writing anything other than a non-null PostImageViewModel makes this cast throw.
     */
    override fun set(value: Any?) {
        (receiver as MainViewModel).postImageViewModel =
            value as PostImageViewModel
    }
}
