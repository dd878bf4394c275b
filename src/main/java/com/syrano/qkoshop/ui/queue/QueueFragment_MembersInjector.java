/*
 * Fills a QueueFragment's preferences field from a SharedPreferences provider.
 */
package com.syrano.qkoshop.ui.queue;

import javax.inject.Provider;

import android.content.SharedPreferences;

import dagger.MembersInjector;

public final class QueueFragment_MembersInjector implements MembersInjector<QueueFragment> {
    private final Provider<SharedPreferences> preferencesProvider;

    public QueueFragment_MembersInjector(Provider<SharedPreferences> provider) {
        this.preferencesProvider = provider;
    }

    public static MembersInjector<QueueFragment> create(Provider<SharedPreferences> provider) {
        return new QueueFragment_MembersInjector(provider);
    }

    /**
     * Static so a caller that already holds a SharedPreferences can set the field without the
     * provider.
     */
    public static void injectPreferences(QueueFragment queueFragment, SharedPreferences sharedPreferences) {
        queueFragment.preferences = sharedPreferences;
    }

    @Override
    public void injectMembers(QueueFragment queueFragment) {
        // Asks the provider for a SharedPreferences on every call and assigns it straight to the
        // fragment's preferences field.
        injectPreferences(queueFragment, this.preferencesProvider.get());
    }
}
