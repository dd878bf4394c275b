package com.syrano.qkoshop.ui.queue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import n.s.v0;

import o.b.a.c.c.f_2;
import o.b.b.b;

/**
 * Base class QueueFragment must extend. inject() casts this to QueueFragment, so any other
 * subclass fails at injection time.
 */
public abstract class Hilt_QueueFragment extends Fragment implements b {
    private ContextWrapper componentContext;

    private volatile f_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_QueueFragment() {
    }

    public Hilt_QueueFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Runs its body only on the first attach. The wrapper is built first because inject() follows
     * it, and later attaches reuse both.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A retained fragment must not be re-attached to a different activity.
        f.o.a.b.B(contextWrapper == null || f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Inflates views through a wrapper that carries this fragment, not through the plain
        // inflater's own context.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
     * and the lock keeps createComponentManager to one call.
     */
    public final f_2 componentManager() {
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
    public b baseComponentManager() {
        return componentManager();
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null until onAttach has run, unlike the superclass context.
        return this.componentContext;
    }

    @Override
    public v0.b getDefaultViewModelProviderFactory() {
        return f.o.a.b.U0(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag keeps member injection to one pass even if this is reached again.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((QueueFragment_GeneratedInjector) generatedComponent()).injectQueueFragment((QueueFragment) this);
        }
    }
}
