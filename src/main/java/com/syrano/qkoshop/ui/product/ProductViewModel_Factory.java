/*
 * Builds a ProductViewModel from a Context provider and a ShopRepository provider. Each get call
 * queries both, context first, and passes them to the constructor in that order. create wraps the
 * two providers without calling them. newInstance takes the values directly, for callers that
 * already hold them.
 */
package com.syrano.qkoshop.ui.product;

import android.content.Context;

import com.syrano.qkoshop.data.repository.ShopRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductViewModel_Factory implements Provider<ProductViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ShopRepository> repositoryProvider;

  public ProductViewModel_Factory(Provider<Context> contextProvider,
      Provider<ShopRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductViewModel get() {
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static ProductViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ShopRepository> repositoryProvider) {
    return new ProductViewModel_Factory(contextProvider, repositoryProvider);
  }

  public static ProductViewModel newInstance(Context context, ShopRepository repository) {
    return new ProductViewModel(context, repository);
  }
}
