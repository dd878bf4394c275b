/*
 * Supplies QueueRepository objects from four providers: AppDatabase, ApiInterface,
 * SharedPreferences and an Android Context. get() reads all four on every call and passes them to
 * newInstance in that fixed order, which then calls the QueueRepository constructor. create() only
 * wraps this class's constructor. The constructor stores the providers without calling them, so no
 * dependency is resolved until get() runs.
 */
package com.syrano.qkoshop.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrano.qkoshop.api.ApiInterface;
import com.syrano.qkoshop.data.AppDatabase;

import javax.inject.Provider;

public final class QueueRepository_Factory implements Provider<QueueRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<ApiInterface> apiProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  public QueueRepository_Factory(Provider<AppDatabase> dbProvider,
      Provider<ApiInterface> apiProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<Context> contextProvider) {
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public QueueRepository get() {
    // Providers are queried left to right: database, API, preferences, then context. A failure in
    // an earlier provider means the later ones are never called.
    return newInstance(dbProvider.get(), apiProvider.get(), preferencesProvider.get(), contextProvider.get());
  }

  public static QueueRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<ApiInterface> apiProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<Context> contextProvider) {
    return new QueueRepository_Factory(dbProvider, apiProvider, preferencesProvider, contextProvider);
  }

  /**
   * Parameter order must match the QueueRepository constructor exactly. SharedPreferences and
   * Context sit between other types, so a swap would not compile rather than silently misbind.
   */
  public static QueueRepository newInstance(AppDatabase db, ApiInterface apiService,
      SharedPreferences preferences, Context context) {
    return new QueueRepository(db, apiService, preferences, context);
  }
}
