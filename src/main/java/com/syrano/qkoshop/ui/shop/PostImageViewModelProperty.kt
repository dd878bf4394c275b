/*
 * A no-argument mutable property reference bound to one MainViewModel, reading and writing its
 * postImageViewModel; the base class receives the name and JVM getter signature.
 */
package com.syrano.qkoshop.ui.shop

import com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

class PostImageViewModelProperty(model: MainViewModel) : MutablePropertyReference0Impl(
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
     * The cast throws for null or any non-PostImageViewModel value.
     */
    override fun set(value: Any?) {
        (receiver as MainViewModel).postImageViewModel = value as PostImageViewModel
    }
}
