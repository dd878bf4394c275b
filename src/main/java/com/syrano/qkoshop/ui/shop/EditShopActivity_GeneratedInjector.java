/*
 * Declares the one method through which Hilt_EditShopActivity.inject passes an EditShopActivity to
 * its component.
 */
package com.syrano.qkoshop.ui.shop;

public interface EditShopActivity_GeneratedInjector {
  void injectEditShopActivity(EditShopActivity editShopActivity);
}
