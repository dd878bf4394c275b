/*
 * Pairs a binding of CouponViewModel as a ViewModel with a string key, its fully qualified class
 * name, so Hilt's view-model lookup can match the two.
 */
package com.syrano.qkoshop.ui.coupon;

import androidx.lifecycle.ViewModel;

public final class CouponViewModel_HiltModules {
  private CouponViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CouponViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.syrano.qkoshop.ui.coupon.CouponViewModel";
    }
  }
}
