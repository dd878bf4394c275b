/*
 * Holds BindsModule, which maps ProductViewModel to the ViewModel type, and KeyModule, which
 * returns ProductViewModel's fully qualified class name as its key.
 */
package com.syrano.qkoshop.ui.product;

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
      return "com.syrano.qkoshop.ui.product.ProductViewModel";
    }
  }
}
