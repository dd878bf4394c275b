/*
 * Supplies the EditProductViewModel key string as a Provider by delegating to KeyModule.provide,
 * and throws NullPointerException if that returns null. create hands out one shared instance kept
 * in a holder class, since the factory holds no state.
 */
package com.syrano.qkoshop.ui.product;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProductViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = EditProductViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Class initialization of the holder runs once on the first create call, so concurrent first
     * calls all see this same instance.
     */
    private static final EditProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditProductViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
