/*
 * Fills a SignupActivity's preferences field with SharedPreferences taken from the stored
 * provider. injectMembers fetches a value from the provider on every call and hands it to the
 * static injectPreferences, which writes the field directly.
 */
package com.syrano.qkoshop.ui.signup;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SignupActivity_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SignupActivity> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new SignupActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(SignupActivity instance, SharedPreferences preferences) {
    // Direct field write from the same package, so the preferences field on SignupActivity cannot
    // be private.
    instance.preferences = preferences;
  }
}
