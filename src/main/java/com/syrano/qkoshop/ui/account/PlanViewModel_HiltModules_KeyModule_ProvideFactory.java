/*
 * Exposes KeyModule.provide as a Provider of String. Both get and the static provide return that
 * key after checking it with Objects.requireNonNull. create hands out one shared instance held by
 * the nested InstanceHolder class.
 */
package com.syrano.qkoshop.ui.account;

import java.util.Objects;

import javax.inject.Provider;

public final class PlanViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PlanViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  /**
   * The static field is initialized when this nested class is first used, on the first create
   * call, so JVM class-initialization rules make the shared instance lazy and created once.
   */
  public static final class InstanceHolder {
    private static final PlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
