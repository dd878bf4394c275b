/*
 * Provides the QueueViewModel key String, and create() returns the same factory instance on every
 * call.
 */
package com.syrano.qkoshop.ui.queue;

import java.util.Objects;

import javax.inject.Provider;

public final class QueueViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QueueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = QueueViewModel_HiltModules.KeyModule.provide();
    // KeyModule returns a literal, so this check passes; a null would throw NullPointerException
    // with this message.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  /**
   * The holder class delays building the single INSTANCE until create() first reads it.
   */
  public static final class InstanceHolder {
    private static final QueueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QueueViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
