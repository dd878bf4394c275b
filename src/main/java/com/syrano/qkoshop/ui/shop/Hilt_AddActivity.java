/*
 * Base class for AddActivity that injects its dependencies from a Hilt activity component once a
 * context is available. Each constructor registers a listener that calls inject. inject gets the
 * component through componentManager, which builds the manager at most once per instance, then
 * hands this activity to it via AddActivity_GeneratedInjector. The default ViewModel factory is
 * also routed through Hilt.
 */
package com.syrano.qkoshop.ui.shop;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

@SuppressWarnings("ClassCanBeStatic")
public abstract class Hilt_AddActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the lock-free null check in componentManager sees a manager fully built by another
   * thread.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AddActivity() {
    _initHiltInternal();
  }

  public Hilt_AddActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(android.content.Context context) {
        inject();
      }
    });
  }

  /**
   * Returns the component manager for this activity, creating it on first use.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so two threads that both saw null do not each create a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this activity.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
    if (!injected) {
      // Set before injecting, so a second callback or direct call does nothing; the cast throws
      // ClassCastException unless this object is an AddActivity.
      injected = true;
      ((AddActivity_GeneratedInjector) generatedComponent()).injectAddActivity((AddActivity) this);
    }
  }
}
