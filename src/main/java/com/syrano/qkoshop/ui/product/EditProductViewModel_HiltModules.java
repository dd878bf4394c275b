/*
 * Groups two holders for EditProductViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule supplies its fully qualified class name as a key string.
 */
package com.syrano.qkoshop.ui.product;

import androidx.lifecycle.ViewModel;

public final class EditProductViewModel_HiltModules {
  private EditProductViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EditProductViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.syrano.qkoshop.ui.product.EditProductViewModel";
    }
  }
}
