/*
 * Hook through which Hilt fills the injected fields of a CreateCouponFragment;
 * Hilt_CreateCouponFragment calls it once.
 */
package com.syrano.qkoshop.ui.coupon;

public interface CreateCouponFragment_GeneratedInjector {
  void injectCreateCouponFragment(CreateCouponFragment createCouponFragment);
}
