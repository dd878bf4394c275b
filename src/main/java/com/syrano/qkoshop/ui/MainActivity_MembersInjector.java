package com.syrano.qkoshop.ui;

import android.content.SharedPreferences;

import com.syrano.qkoshop.data.repository.ProfileRepository;

import o.a;

/**
 * Writes the activity's fields directly, so profileRepository and preferences in MainActivity must
 * stay visible to this package.
 */
public final class MainActivity_MembersInjector implements a<MainActivity> {
  private final q.a.a<ProfileRepository> profileRepositoryProvider;

  private final q.a.a<SharedPreferences> preferencesProvider;

  public MainActivity_MembersInjector(q.a.a<ProfileRepository> profileRepositoryProvider,
      q.a.a<SharedPreferences> preferencesProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static a<MainActivity> create(
      q.a.a<ProfileRepository> profileRepositoryProvider,
      q.a.a<SharedPreferences> preferencesProvider) {
    return new MainActivity_MembersInjector(profileRepositoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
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
