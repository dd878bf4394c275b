/*
 * Turns the postImageViewModel property of one MainViewModel into a mutable reference whose get
 * and set go to that instance.
 */
package com.syrano.qkoshop.ui.shop

import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class MainViewModelGetCurrentEnteredDataShop6(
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
     * The cast rejects null and non-PostImageViewModel values by throwing.
     */
    override fun set(value: Any?) {
        (receiver as MainViewModel).postImageViewModel =
            value as PostImageViewModel
    }
}
