/*
 * Exposes ChatViewModel's key string as a Provider. Each get call delegates to the static provide,
 * which reads KeyModule.provide and throws NullPointerException with a message if that returned
 * null. create returns one shared instance from InstanceHolder, built when that holder class is
 * first loaded.
 */
package com.syrano.qkoshop.ui.chat;

import java.util.Objects;

import javax.inject.Provider;

public final class ChatViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ChatViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final ChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
