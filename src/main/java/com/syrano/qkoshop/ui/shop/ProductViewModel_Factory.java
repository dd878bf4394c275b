/*
 * Builds a new ProductViewModel on each get call by taking a QueueRepository from the stored
 * provider and passing it to newInstance. create is a static alternative to the constructor, and
 * newInstance builds one directly from a given repository.
 */
package com.syrano.qkoshop.ui.shop;

import com.syrano.qkoshop.data.repository.QueueRepository;

import javax.inject.Provider;

public final class ProductViewModel_Factory implements Provider<ProductViewModel> {
  private final Provider<QueueRepository> repositoryProvider;

  public ProductViewModel_Factory(Provider<QueueRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProductViewModel_Factory create(Provider<QueueRepository> repositoryProvider) {
    return new ProductViewModel_Factory(repositoryProvider);
  }

  public static ProductViewModel newInstance(QueueRepository repository) {
    return new ProductViewModel(repository);
  }
}
