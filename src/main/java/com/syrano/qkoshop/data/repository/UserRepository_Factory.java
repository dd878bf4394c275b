/*
 * Supplies UserRepository objects from an AppDatabase provider and an ApiInterface provider. get()
 * reads both on each call and forwards them to newInstance, which calls the constructor. create()
 * is a static wrapper over this class's constructor. ChatRepository_Factory obtains its
 * UserRepository through a provider of this type.
 */
package com.syrano.qkoshop.data.repository;

import com.syrano.qkoshop.api.ApiInterface;
import com.syrano.qkoshop.data.AppDatabase;

import javax.inject.Provider;

public final class UserRepository_Factory implements Provider<UserRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<ApiInterface> apiProvider;

  public UserRepository_Factory(Provider<AppDatabase> dbProvider,
      Provider<ApiInterface> apiProvider) {
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserRepository get() {
    // The database provider is asked first, then the API provider.
    return newInstance(dbProvider.get(), apiProvider.get());
  }

  public static UserRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<ApiInterface> apiProvider) {
    return new UserRepository_Factory(dbProvider, apiProvider);
  }

  public static UserRepository newInstance(AppDatabase db, ApiInterface apiService) {
    return new UserRepository(db, apiService);
  }
}
