/*
 * Builds QueueViewModel instances from a Context provider and a QueueRepository provider.
 */
package com.syrano.qkoshop.ui.queue;

import android.content.Context;

import com.syrano.qkoshop.data.repository.QueueRepository;

import javax.inject.Provider;

public final class QueueViewModel_Factory implements Provider<QueueViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<QueueRepository> queueRepositoryProvider;

    public QueueViewModel_Factory(Provider<Context> provider, Provider<QueueRepository> provider2) {
        this.contextProvider = provider;
        this.queueRepositoryProvider = provider2;
    }

    public static QueueViewModel_Factory create(Provider<Context> provider, Provider<QueueRepository> provider2) {
        return new QueueViewModel_Factory(provider, provider2);
    }

    /**
     * Arguments reach the constructor in the order context, then repository.
     */
    public static QueueViewModel newInstance(Context context, QueueRepository queueRepository) {
        return new QueueViewModel(context, queueRepository);
    }

    @Override
    public QueueViewModel get() {
        // Each get() resolves both providers again and calls new QueueViewModel, so every call
        // returns a distinct view model.
        return newInstance(this.contextProvider.get(), this.queueRepositoryProvider.get());
    }
}
