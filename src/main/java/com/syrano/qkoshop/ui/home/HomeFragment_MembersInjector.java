/*
 * Fills HomeFragment's preferences field: create wraps a SharedPreferences provider, and each
 * injectMembers call takes a value from it and hands it to injectPreferences.
 */
package com.syrano.qkoshop.ui.home;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<SharedPreferences> preferencesProvider;

  public HomeFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new HomeFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  // Static, so a value can be set directly without a provider; it overwrites whatever the field
  // held.
  public static void injectPreferences(HomeFragment instance, SharedPreferences preferences) {
    // Writes the field directly, so preferences on HomeFragment must not be private.
    instance.preferences = preferences;
  }
}
