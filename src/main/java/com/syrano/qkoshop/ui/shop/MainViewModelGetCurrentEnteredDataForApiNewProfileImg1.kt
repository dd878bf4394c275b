/*
 * Binds a mutable property reference to one MainViewModel, so reading or writing it goes straight
 * to that model's postImageViewModel property.
 */
package com.syrano.qkoshop.ui.shop

import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class MainViewModelGetCurrentEnteredDataForApiNewProfileImg1(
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
     * The cast throws on null or on any value that is not a PostImageViewModel.
     */
    override fun set(value: Any?) {
        (receiver as MainViewModel).postImageViewModel =
            value as PostImageViewModel
    }
}
