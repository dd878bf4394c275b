/*
 * A bound mutable property reference over one MainViewModel's postImageViewModel; get reads the
 * field, set writes it, and the base class stores the name and signature.
 */
package com.syrano.qkoshop.ui.shop

import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

class PostImageViewModelProperty3(model: MainViewModel) : MutablePropertyReference0Impl(
    model,
    MainViewModel::class.java,
    "postImageViewModel",
    "getPostImageViewModel()Lcom/syrano/qkoshop/ui/create/viewmodel/PostImageViewModel;",
    0
) {

    override fun get(): Any? {
        return ((receiver as MainViewModel).postImageViewModel)
    }

    /**
     * The cast fails, throwing, on null or another type.
     */
    override fun set(value: Any?) {
        (receiver as MainViewModel).postImageViewModel = value as PostImageViewModel
    }
}
