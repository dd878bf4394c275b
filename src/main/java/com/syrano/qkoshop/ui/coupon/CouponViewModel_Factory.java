/*
 * Creates CouponViewModel instances for dependency injection, pulling a CouponRepository and a
 * Context from their providers on each get call.
 */
package com.syrano.qkoshop.ui.coupon;

import android.content.Context;

import com.syrano.qkoshop.data.repository.CouponRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponViewModel_Factory implements Provider<CouponViewModel> {
  private final Provider<CouponRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CouponViewModel_Factory(Provider<CouponRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CouponViewModel get() {
    // Nothing is cached here: each call reads both providers again and returns a new view model.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static CouponViewModel_Factory create(Provider<CouponRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new CouponViewModel_Factory(repositoryProvider, contextProvider);
  }

  // Builds the view model from values already in hand, with no providers involved.
  public static CouponViewModel newInstance(CouponRepository repository, Context context) {
    return new CouponViewModel(repository, context);
  }
}
