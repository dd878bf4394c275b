/*
 * Supplies AppDatabase instances by getting a Context from its provider and handing it to
 * DataModule.provideAppDb. get delegates to the static provideAppDb, which can also be called
 * directly with a module and a context. The factory keeps no instance of its own, so every get
 * call invokes the module method again.
 */
package com.syrano.qkoshop.di;

import android.content.Context;

import com.syrano.qkoshop.data.AppDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class DataModule_ProvideAppDbFactory implements Provider<AppDatabase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideAppDbFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The Context is fetched from its provider on every call, not stored.
    return provideAppDb(module, contextProvider.get());
  }

  public static DataModule_ProvideAppDbFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideAppDbFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDb(DataModule instance, Context context) {
    AppDatabase database = instance.provideAppDb(context);
    // Turns a null return from the module into a NullPointerException, so consumers never receive
    // a null database.
    Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
