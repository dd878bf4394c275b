/*
 * Base Application that owns the app-wide dependency component and injects the App subclass with
 * it at startup. The component is built by a supplier inside ApplicationComponentManager, with
 * this application passed in as the context, and every accessor here returns that same manager.
 */
package com.syrano.qkoshop;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_App extends Application implements GeneratedComponentManager {

    // Generated component holder.
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            // The supplier runs when the manager asks for the component, and wraps
                            // this Application as the context handed to the component.
                            return DaggerApp_HiltComponents_SingletonC.builder()
                                    .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
                                    .build();
                        }
                    });

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    // Exposes the component manager through its GeneratedComponentManager type.
    public GeneratedComponentManager componentManagerAsGenerated() {
        return componentManager();
    }

    @Override
    public final Object generatedComponent() {
        // Every call goes through the one manager field, so callers share a single component.
        return componentManager().generatedComponent();
    }

    /**
     * The cast to App means this only works when the running Application is an App; injection
     * happens before Application.onCreate, so App's injected fields are set by the time
     * super.onCreate returns.
     */
    @Override
    public void onCreate() {
        ((App_GeneratedInjector) this.generatedComponent()).injectApp((App) this);
        super.onCreate();
    }
}
