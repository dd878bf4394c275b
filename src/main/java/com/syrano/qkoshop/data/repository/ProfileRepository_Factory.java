/*
 * Supplies ProfileRepository objects from an AppDatabase provider and an ApiInterface provider.
 * get() reads both providers on each call and forwards the values to newInstance. newInstance can
 * also be called on its own with ready-made objects, skipping the providers entirely.
 */
package com.syrano.qkoshop.data.repository;

import com.syrano.qkoshop.api.ApiInterface;
import com.syrano.qkoshop.data.AppDatabase;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Provider<ProfileRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<ApiInterface> apiProvider;

  public ProfileRepository_Factory(Provider<AppDatabase> dbProvider,
      Provider<ApiInterface> apiProvider) {
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProfileRepository get() {
    return newInstance(dbProvider.get(), apiProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<ApiInterface> apiProvider) {
    return new ProfileRepository_Factory(dbProvider, apiProvider);
  }

  /**
   * Every call constructs a new ProfileRepository; nothing is cached here.
   */
  public static ProfileRepository newInstance(AppDatabase db, ApiInterface apiService) {
    return new ProfileRepository(db, apiService);
  }
}
