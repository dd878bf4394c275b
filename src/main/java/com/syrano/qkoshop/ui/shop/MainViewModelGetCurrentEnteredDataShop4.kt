/*
 * Gives read and write access to a bound MainViewModel's postImageViewModel through a mutable
 * property reference.
 */
package com.syrano.qkoshop.ui.shop

import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The name and getter signature passed up describe the property that get and set touch.
 */
private class MainViewModelGetCurrentEnteredDataShop4(
    model: MainViewModel
) : MutablePropertyReference0Impl(
    model,
    MainViewModel::class.java, "postImageViewModel",
    "getPostImageViewModel()Lcom/syrano/qkoshop/ui/create/viewmodel/PostImageViewModel;", 0
) {
    override fun get(): Any? {
        return (receiver as MainViewModel).postImageViewModel
    }

    override fun set(value: Any?) {
        (receiver as MainViewModel).postImageViewModel =
            value as PostImageViewModel
    }
}
