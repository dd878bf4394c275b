/*
 * Supplies PostDocumentViewModel's key string as a Provider. Both get() and provide() take the
 * string from KeyModule.provide() and throw NullPointerException if it is null. create() always
 * returns the single instance kept in InstanceHolder.
 */
package com.syrano.qkoshop.ui.create.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PostDocumentViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which the JVM does at most once even with
     * concurrent callers.
     */
    private static final PostDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostDocumentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
