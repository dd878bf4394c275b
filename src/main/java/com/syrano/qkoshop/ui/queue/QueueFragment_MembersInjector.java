package com.syrano.qkoshop.ui.queue;

import android.content.SharedPreferences;

import o.a;

/**
 * Assigns QueueFragment.preferences directly, so that field must stay visible within this package.
 */
public final class QueueFragment_MembersInjector implements a<QueueFragment> {
    private final q.a.a<SharedPreferences> preferencesProvider;

    public QueueFragment_MembersInjector(q.a.a<SharedPreferences> provider) {
        this.preferencesProvider = provider;
    }

    public static a<QueueFragment> create(q.a.a<SharedPreferences> provider) {
        return new QueueFragment_MembersInjector(provider);
    }

    public static void injectPreferences(QueueFragment queueFragment, SharedPreferences sharedPreferences) {
        queueFragment.preferences = sharedPreferences;
    }

    @Override
    public void injectMembers(QueueFragment queueFragment) {
        // Asks the provider on every call. Whether it returns a shared instance depends on its
        // binding.
        injectPreferences(queueFragment, this.preferencesProvider.get());
    }
}
