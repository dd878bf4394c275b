/*
 * Copies a ProfileRepository and a SharedPreferences into a MainActivity's fields. The constructor
 * and create() only store the two providers. injectMembers asks each provider for a value on every
 * call. The static setters let other code assign one field directly.
 */
package com.syrano.qkoshop.ui;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.syrano.qkoshop.data.repository.ProfileRepository;

import dagger.MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public MainActivity_MembersInjector(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new MainActivity_MembersInjector(profileRepositoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The repository is set before the preferences. Each get() runs again for every injected
    // instance, so the providers decide whether instances share values.
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectProfileRepository(MainActivity instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectPreferences(MainActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
