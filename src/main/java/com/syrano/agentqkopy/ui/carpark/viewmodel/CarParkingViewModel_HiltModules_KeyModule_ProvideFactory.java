/*
 * Exposes KeyModule's string key as a Provider<String>. get() and the static provide() both return
 * KeyModule.provide() and throw NullPointerException if it is null, while create() returns one
 * shared instance.
 */
package com.syrano.agentqkopy.ui.carpark.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class CarParkingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarParkingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CarParkingViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance lazily when InstanceHolder is first used, which is on the
     * first create() call, and class initialization makes this happen once across threads.
     */
    private static final CarParkingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarParkingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
