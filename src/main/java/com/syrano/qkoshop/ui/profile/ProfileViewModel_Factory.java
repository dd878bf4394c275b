/*
 * Builds ProfileViewModel instances from five providers. get() asks each provider for a value in
 * constructor order and passes them to newInstance, which calls the constructor. The static create
 * is an alternative way to build the factory.
 */
package com.syrano.qkoshop.ui.profile;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrano.qkoshop.data.repository.ProfileRepository;
import com.syrano.qkoshop.data.repository.UserRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Provider<ProfileViewModel> {
  // Feeds the application parameter, and is distinct from contextProvider below. Swapping the two
  // in a constructor call would silently pass the wrong Context.
  private final Provider<Context> applicationProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  // Feeds the final context parameter of the view model constructor.
  private final Provider<Context> contextProvider;

  public ProfileViewModel_Factory(Provider<Context> applicationProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Context> contextProvider) {
    this.applicationProvider = applicationProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Every call resolves all five providers again and returns a new view model. Nothing is cached
    // here, so sharing must come from the ViewModel store.
    return newInstance(applicationProvider.get(), profileRepositoryProvider.get(), userRepositoryProvider.get(), preferencesProvider.get(), contextProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<Context> applicationProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Context> contextProvider) {
    return new ProfileViewModel_Factory(applicationProvider, profileRepositoryProvider, userRepositoryProvider, preferencesProvider, contextProvider);
  }

  // Builds the view model from values already in hand, with no providers involved. The argument
  // order mirrors the constructor exactly.
  public static ProfileViewModel newInstance(Context application,
      ProfileRepository profileRepository, UserRepository userRepository,
      SharedPreferences preferences, Context context) {
    return new ProfileViewModel(application, profileRepository, userRepository, preferences, context);
  }
}
