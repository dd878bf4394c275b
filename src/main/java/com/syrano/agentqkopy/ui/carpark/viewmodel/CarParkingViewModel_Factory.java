/*
 * Builds CarParkingViewModel instances for injection: get() reads one QueueRepository and one
 * Context from the stored providers on every call and passes them to newInstance, which calls the
 * constructor directly. create() is the static entry point that wraps a pair of providers.
 */
package com.syrano.agentqkopy.ui.carpark.viewmodel;

import android.content.Context;

import com.syrano.qkoshop.data.repository.QueueRepository;

import javax.inject.Provider;

public final class CarParkingViewModel_Factory implements Provider<CarParkingViewModel> {
  private final Provider<QueueRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CarParkingViewModel_Factory(Provider<QueueRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarParkingViewModel get() {
    // Each call asks both providers again, so whether repeated view models share one repository
    // depends on how that provider is scoped.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static CarParkingViewModel_Factory create(Provider<QueueRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new CarParkingViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static CarParkingViewModel newInstance(QueueRepository repository, Context context) {
    return new CarParkingViewModel(repository, context);
  }
}
