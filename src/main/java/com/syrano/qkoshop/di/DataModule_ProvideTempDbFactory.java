/*
 * Supplies TempDatabase instances in the same way as the AppDatabase factory: get obtains a
 * Context, and the static provideTempDb passes it to DataModule.provideTempDb and checks the
 * result. Nothing is cached here, so how long a database instance is shared depends on the module
 * method and on whoever wraps this provider.
 */
package com.syrano.qkoshop.di;

import android.content.Context;

import com.syrano.qkoshop.data.TempDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class DataModule_ProvideTempDbFactory implements Provider<TempDatabase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideTempDbFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TempDatabase get() {
    // A new Context is requested from the provider each time.
    return provideTempDb(module, contextProvider.get());
  }

  public static DataModule_ProvideTempDbFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideTempDbFactory(module, contextProvider);
  }

  public static TempDatabase provideTempDb(DataModule instance, Context context) {
    TempDatabase database = instance.provideTempDb(context);
    // A null database from the module is rejected with this message rather than passed on.
    Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
