/*
 * Fills ProfileFragment's preferences field. injectMembers asks the provider for a
 * SharedPreferences and hands it to the static injectPreferences, which assigns the field
 * directly.
 */
package com.syrano.qkoshop.ui.profile;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<SharedPreferences> preferencesProvider;

  public ProfileFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new ProfileFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The provider is queried on every call, so each injection gets whatever instance that
    // provider's scope yields.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(ProfileFragment instance, SharedPreferences preferences) {
    // Direct field write, so preferences must stay accessible from this package.
    instance.preferences = preferences;
  }
}
