/*
 * Groups MainViewModel's Hilt modules: BindsModule binds MainViewModel to the ViewModel type, and
 * KeyModule supplies its fully qualified class name as a key.
 */
package com.syrano.qkoshop.ui.shop;

import androidx.lifecycle.ViewModel;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {

      return "com.syrano.qkoshop.ui.shop.MainViewModel";
    }
  }
}
