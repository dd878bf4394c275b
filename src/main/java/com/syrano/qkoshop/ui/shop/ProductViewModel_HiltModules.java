/*
 * Groups ProductViewModel's Hilt modules: BindsModule binds ProductViewModel to the ViewModel
 * type, and KeyModule returns its fully qualified class name as a key.
 */
package com.syrano.qkoshop.ui.shop;

import androidx.lifecycle.ViewModel;

public final class ProductViewModel_HiltModules {
  private ProductViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProductViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {

      return "com.syrano.qkoshop.ui.shop.ProductViewModel";
    }
  }
}
