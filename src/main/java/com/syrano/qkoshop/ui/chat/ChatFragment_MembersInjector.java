/*
 * Sets a ChatFragment's preferences field from a SharedPreferences provider, as a Dagger
 * MembersInjector. injectMembers fetches one value and passes it to the static injectPreferences,
 * which assigns the field directly. The field therefore must be visible from this package.
 */
package com.syrano.qkoshop.ui.chat;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<SharedPreferences> preferencesProvider;

  public ChatFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new ChatFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Asks the provider on every injection and works on an instance that is already constructed.
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null from the provider is stored as is.
   */
  public static void injectPreferences(ChatFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
