/*
 * Supplies CouponRepository objects from an AppDatabase provider and an ApiInterface provider.
 * get() asks both for a value on each call and forwards them, in that order, to newInstance, which
 * calls the constructor; create() is a static wrapper over this class's constructor.
 */
package com.syrano.qkoshop.data.repository;

import com.syrano.qkoshop.api.ApiInterface;
import com.syrano.qkoshop.data.AppDatabase;

import javax.inject.Provider;

public final class CouponRepository_Factory implements Provider<CouponRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<ApiInterface> apiProvider;

  public CouponRepository_Factory(Provider<AppDatabase> dbProvider,
      Provider<ApiInterface> apiProvider) {
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CouponRepository get() {
    return newInstance(dbProvider.get(), apiProvider.get());
  }

  /**
   * No null check is made here, so a null provider only surfaces as a NullPointerException when
   * get() runs.
   */
  public static CouponRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<ApiInterface> apiProvider) {
    return new CouponRepository_Factory(dbProvider, apiProvider);
  }

  public static CouponRepository newInstance(AppDatabase db, ApiInterface apiService) {
    return new CouponRepository(db, apiService);
  }
}
