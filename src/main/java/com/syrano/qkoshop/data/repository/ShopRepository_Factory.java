/*
 * Supplies ShopRepository objects from ApiInterface, AppDatabase and SharedPreferences providers.
 * get() reads all three on each call and passes them to newInstance, which calls the
 * ShopRepository constructor; create() wraps this class's constructor.
 */
package com.syrano.qkoshop.data.repository;

import android.content.SharedPreferences;

import com.syrano.qkoshop.api.ApiInterface;
import com.syrano.qkoshop.data.AppDatabase;

import javax.inject.Provider;

public final class ShopRepository_Factory implements Provider<ShopRepository> {
  private final Provider<ApiInterface> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Unlike the other repository factories here, the API provider comes first and the database
   * provider second, and this order holds in the constructor, create(), get() and newInstance
   * alike.
   */
  public ShopRepository_Factory(Provider<ApiInterface> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<SharedPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ShopRepository get() {
    return newInstance(apiProvider.get(), dbProvider.get(), preferencesProvider.get());
  }

  public static ShopRepository_Factory create(Provider<ApiInterface> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<SharedPreferences> preferencesProvider) {
    return new ShopRepository_Factory(apiProvider, dbProvider, preferencesProvider);
  }

  /**
   * Each call returns a new ShopRepository; a caller holding ready instances can use this directly
   * instead of going through providers.
   */
  public static ShopRepository newInstance(ApiInterface api, AppDatabase db,
      SharedPreferences preferences) {
    return new ShopRepository(api, db, preferences);
  }
}
