/*
 * Sets a SplashActivity's preference field from a stored SharedPreferences provider, calling get()
 * each time injectMembers runs. injectPreference assigns the field directly for callers that
 * already hold a value.
 */
package com.syrano.qkoshop.ui;

import javax.inject.Provider;

import android.content.SharedPreferences;

import dagger.MembersInjector;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPreferences> preferenceProvider;

  public SplashActivity_MembersInjector(Provider<SharedPreferences> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SharedPreferences> preferenceProvider) {
    return new SplashActivity_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectPreference(SplashActivity instance, SharedPreferences preference) {
    instance.preference = preference;
  }
}
