/*
 * Fills PostFragment's preferences field with a SharedPreferences taken from a provider.
 * injectMembers fetches a value from the provider on each call and passes it to the static
 * injectPreferences, which writes the field directly.
 */
package com.syrano.qkoshop.ui.create;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostFragment_MembersInjector implements MembersInjector<PostFragment> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PostFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PostFragment> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new PostFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(PostFragment instance) {
    // The provider is asked at each injection, so whether fragments share one SharedPreferences
    // depends on how the provider is bound.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(PostFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
