/*
 * Supplies ProductViewModel's key string through a Provider. Both get and the static provide read
 * KeyModule.provide and throw NullPointerException if it returns null. create hands out one shared
 * instance, held in InstanceHolder and created when that holder class is first loaded.
 */
package com.syrano.qkoshop.ui.shop;

import java.util.Objects;

import javax.inject.Provider;

public final class ProductViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ProductViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final ProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
