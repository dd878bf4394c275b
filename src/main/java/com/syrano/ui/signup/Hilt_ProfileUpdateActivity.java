/*
 * Base activity that injects ProfileUpdateActivity's dependencies once the activity's context
 * becomes available. Each constructor registers a listener that calls inject. inject casts the
 * generated component to ProfileUpdateActivity_GeneratedInjector and passes this activity in. The
 * component comes from an ActivityComponentManager that is created lazily on the first request and
 * then reused. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.syrano.ui.signup;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ProfileUpdateActivity extends AppCompatActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_ProfileUpdateActivity() {
        componentManagerLock = new Object();
        injected = false;
        _initHiltInternal();
    }

    public Hilt_ProfileUpdateActivity(int contentLayoutId) {
        super(contentLayoutId);
        componentManagerLock = new Object();
        injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: once the volatile field is set, reads skip the lock, and the
            // second null check inside the lock stops two threads from each creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public GeneratedComponentManager getGeneratedComponentManager() {
        return componentManager();
    }

    /**
     * This method is public and not final, so a subclass may supply its own manager;
     * componentManager calls it at most once.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (injected) {
            return;
        }
        // The flag is set before the cast and the injector call, so a repeated or nested call
        // returns at once instead of injecting twice.
        injected = true;
        ((ProfileUpdateActivity_GeneratedInjector) generatedComponent()).injectProfileUpdateActivity(
                (ProfileUpdateActivity) this);
    }
}
