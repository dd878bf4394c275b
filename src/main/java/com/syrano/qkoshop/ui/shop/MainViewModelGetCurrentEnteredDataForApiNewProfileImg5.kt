/*
 * Wraps one MainViewModel's postImageViewModel property as a mutable reference, with get and set
 * acting directly on that model instance.
 */
package com.syrano.qkoshop.ui.shop

import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class MainViewModelGetCurrentEnteredDataForApiNewProfileImg5(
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
     * Passing null or another type here throws from the cast instead of assigning.
     */
    override fun set(value: Any?) {
        (receiver as MainViewModel).postImageViewModel =
            value as PostImageViewModel
    }
}
