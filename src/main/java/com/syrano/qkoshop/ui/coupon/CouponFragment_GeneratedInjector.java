/*
 * Hook through which Hilt fills the injected fields of a CouponFragment; Hilt_CouponFragment calls
 * it once.
 */
package com.syrano.qkoshop.ui.coupon;

public interface CouponFragment_GeneratedInjector {
  void injectCouponFragment(CouponFragment couponFragment);
}
