/*
 * Supplies SharedPreferences by passing a Context from contextProvider to
 * DataModule.providePreference. get delegates to the static providePreference, which checks the
 * result for null. The same preferences provider feeds the OkHttpClient factory in this document,
 * so the client is built with what this method returns.
 */
package com.syrano.qkoshop.di;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

public final class DataModule_ProvidePreferenceFactory implements Provider<SharedPreferences> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidePreferenceFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Both the Context lookup and the module call are repeated for each get call.
    return providePreference(module, contextProvider.get());
  }

  public static DataModule_ProvidePreferenceFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidePreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences providePreference(DataModule instance, Context context) {
    SharedPreferences preferences = instance.providePreference(context);
    // Fails with a NullPointerException if the module returns null.
    Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
