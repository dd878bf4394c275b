/*
 * A completion function that does nothing, for callers that must pass one.
 */
package com.syrano.qkoshop.ui.shop

object MainViewModelGetShopFromServer1 : () -> Unit {
    override fun invoke() {}
}
