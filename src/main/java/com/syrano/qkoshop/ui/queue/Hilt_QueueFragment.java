/*
 * Abstract Fragment base that injects a QueueFragment through Hilt on its first attach.
 * initializeComponentContext() wraps the host context and stores the wrapper, which getContext()
 * then returns. It then injects members through the component from generatedComponent(). That
 * component comes from one FragmentComponentManager, created lazily and shared by
 * componentManager(), baseComponentManager() and generatedComponent().
 */
package com.syrano.qkoshop.ui.queue;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;


import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_QueueFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first onAttach and never replaced after that, so getContext() returns null
     * before attach.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so the unlocked read in componentManager() sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_QueueFragment() {
    }

    public Hilt_QueueFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext() because this class's getContext() returns the still-null
            // componentContext; the field is assigned before inject(), so getContext() already
            // returns the wrapper during injection.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A retained fragment must not be re-attached to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // On a repeat attach to the same activity the check passes and this call does nothing,
        // since componentContext is already set.
        initializeComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see its context wrapped with this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists; the inner check keeps two
        // threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    // Returns the same component manager typed as the base interface.
    public GeneratedComponentManager<Object> baseComponentManager() {
        return componentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag limits injection to one call per instance; the cast throws ClassCastException
        // unless this object is a QueueFragment.
        if (!this.injected) {
            this.injected = true;
            ((QueueFragment_GeneratedInjector) generatedComponent()).injectQueueFragment((QueueFragment) this);
        }
    }
}
