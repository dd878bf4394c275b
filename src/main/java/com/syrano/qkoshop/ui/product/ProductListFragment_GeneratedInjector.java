/*
 * Declares the single call a component uses to fill the dependencies of a ProductListFragment.
 */
package com.syrano.qkoshop.ui.product;

public interface ProductListFragment_GeneratedInjector {
  void injectProductListFragment(ProductListFragment productListFragment);
}
