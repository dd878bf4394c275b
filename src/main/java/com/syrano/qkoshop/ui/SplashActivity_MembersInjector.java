package com.syrano.qkoshop.ui;

import android.content.SharedPreferences;

import o.a;

/**
 * Writes SplashActivity.preference directly, so that field must stay visible to this package.
 */
public final class SplashActivity_MembersInjector implements a<SplashActivity> {
  private final q.a.a<SharedPreferences> preferenceProvider;

  public SplashActivity_MembersInjector(q.a.a<SharedPreferences> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static a<SplashActivity> create(
      q.a.a<SharedPreferences> preferenceProvider) {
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
