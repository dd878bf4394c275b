/*
 * Builds SettingsViewModel instances from a UserRepository provider and a SharedPreferences
 * provider.
 */
package com.syrano.qkoshop.ui.settings;

import android.content.SharedPreferences;

import com.syrano.qkoshop.data.repository.UserRepository;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Provider<SettingsViewModel> {
    private final Provider<SharedPreferences> mainPreferenceProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Parameter order is repository first, then preferences, unlike the field declarations;
     * create() and newInstance() follow the same order.
     */
    public SettingsViewModel_Factory(Provider<UserRepository> provider, Provider<SharedPreferences> provider2) {
        this.userRepositoryProvider = provider;
        this.mainPreferenceProvider = provider2;
    }

    public static SettingsViewModel_Factory create(Provider<UserRepository> provider, Provider<SharedPreferences> provider2) {
        return new SettingsViewModel_Factory(provider, provider2);
    }

    public static SettingsViewModel newInstance(UserRepository userRepository, SharedPreferences sharedPreferences) {
        return new SettingsViewModel(userRepository, sharedPreferences);
    }

    @Override
    public SettingsViewModel get() {
        // Every get() resolves both providers again and constructs a new SettingsViewModel.
        return newInstance(this.userRepositoryProvider.get(), this.mainPreferenceProvider.get());
    }
}
