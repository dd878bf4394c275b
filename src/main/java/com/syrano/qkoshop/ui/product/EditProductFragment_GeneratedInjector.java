/*
 * Declares the single call a component uses to fill the dependencies of an EditProductFragment.
 */
package com.syrano.qkoshop.ui.product;

public interface EditProductFragment_GeneratedInjector {
  void injectEditProductFragment(EditProductFragment editProductFragment);
}
