/*
 * Sets the preferences field of a ChatListFragment from a SharedPreferences provider. On each
 * injectMembers call, the provider is asked for a value, which is passed to the static
 * injectPreferences. That method writes the field directly, so the field cannot be private and the
 * instance must not be null.
 */
package com.syrano.qkoshop.ui.chat;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatListFragment_MembersInjector implements MembersInjector<ChatListFragment> {
  private final Provider<SharedPreferences> preferencesProvider;

  public ChatListFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ChatListFragment> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new ChatListFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ChatListFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(ChatListFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
