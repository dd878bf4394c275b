/*
 * Builds MainViewModel instances from four providers: a QueueRepository, a UserRepository, a
 * Context and SharedPreferences. The constructor, or the static create, stores the providers. Each
 * get call asks every provider for a value, in that argument order, and passes them to
 * newInstance, which calls the MainViewModel constructor directly. Nothing is cached here, so each
 * get yields a new view model; whether the dependencies themselves are shared depends on the
 * providers.
 */
package com.syrano.qkoshop.ui.shop;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrano.qkoshop.data.repository.QueueRepository;
import com.syrano.qkoshop.data.repository.UserRepository;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Provider<MainViewModel> {
  private final Provider<QueueRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferenceProvider;

  public MainViewModel_Factory(Provider<QueueRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> preferenceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(repositoryProvider.get(), userRepositoryProvider.get(), contextProvider.get(), preferenceProvider.get());
  }

  public static MainViewModel_Factory create(Provider<QueueRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<SharedPreferences> preferenceProvider) {
    return new MainViewModel_Factory(repositoryProvider, userRepositoryProvider, contextProvider, preferenceProvider);
  }

  /**
   * Lets a caller build a MainViewModel from ready values without going through providers.
   */
  public static MainViewModel newInstance(QueueRepository repository, UserRepository userRepository,
      Context context, SharedPreferences preferences) {
    return new MainViewModel(repository, userRepository, context, preferences);
  }
}
