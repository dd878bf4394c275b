/*
 * Creates PlanViewModel instances on demand from a stored UserRepository provider. Each get asks
 * that provider for a repository and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.syrano.qkoshop.ui.account;

import com.syrano.qkoshop.data.repository.UserRepository;

import javax.inject.Provider;

public final class PlanViewModel_Factory implements Provider<PlanViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PlanViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PlanViewModel get() {
    // The provider is asked again on every call, so whether two view models share a repository
    // depends on how that provider is scoped.
    return newInstance(userRepositoryProvider.get());
  }

  public static PlanViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new PlanViewModel_Factory(userRepositoryProvider);
  }

  public static PlanViewModel newInstance(UserRepository userRepository) {
    return new PlanViewModel(userRepository);
  }
}
