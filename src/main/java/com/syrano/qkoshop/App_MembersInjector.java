/*
 * Fills App's preferences and workerFactory fields. injectMembers reads one value from each
 * provider and assigns it through the static setters, which callers can also use to set a single
 * field. The fields are set in order, preferences first, so a provider that throws leaves the
 * later field unset.
 */
package com.syrano.qkoshop;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<androidx.hilt.work.HiltWorkerFactory> workerFactoryProvider;

  public App_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<androidx.hilt.work.HiltWorkerFactory> workerFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<App> create(Provider<SharedPreferences> preferencesProvider,
      Provider<androidx.hilt.work.HiltWorkerFactory> workerFactoryProvider) {
    return new App_MembersInjector(preferencesProvider, workerFactoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectPreferences(App instance, SharedPreferences preferences) {
    // The setter assigns the field directly, which requires App's field to be visible from this
    // package.
    instance.preferences = preferences;
  }

  public static void injectWorkerFactory(App instance, androidx.hilt.work.HiltWorkerFactory workerFactory) {
    // Assigns the worker factory on the App instance, just as the preferences setter does, with no
    // null check.
    instance.workerFactory = workerFactory;
  }
}
