/*
 * Builds an EditProductViewModel from a ShopRepository provider, asking the provider for a
 * repository on each get call. create wraps a provider without calling it. newInstance builds
 * directly from a repository the caller already holds.
 */
package com.syrano.qkoshop.ui.product;

import com.syrano.qkoshop.data.repository.ShopRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProductViewModel_Factory implements Provider<EditProductViewModel> {
  private final Provider<ShopRepository> repositoryProvider;

  public EditProductViewModel_Factory(Provider<ShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditProductViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EditProductViewModel_Factory create(
      Provider<ShopRepository> repositoryProvider) {
    return new EditProductViewModel_Factory(repositoryProvider);
  }

  public static EditProductViewModel newInstance(ShopRepository repository) {
    return new EditProductViewModel(repository);
  }
}
