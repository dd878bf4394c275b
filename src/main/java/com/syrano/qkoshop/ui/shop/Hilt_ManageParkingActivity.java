/*
 * Base class for ManageParkingActivity that supplies its dependencies through a Hilt activity
 * component. Construction registers a context-available callback, and that callback calls inject.
 * inject asks componentManager for the component; the manager is created lazily, once per
 * instance, using double-checked locking on a private lock object. The component is then cast to
 * ManageParkingActivity_GeneratedInjector and given this activity. The injected flag limits this
 * to one pass.
 */
package com.syrano.qkoshop.ui.shop;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

@SuppressWarnings("ClassCanBeStatic")
public abstract class Hilt_ManageParkingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile is what makes the unsynchronized first read in componentManager see a fully built
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ManageParkingActivity() {
    _initHiltInternal();
  }

  public Hilt_ManageParkingActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to context availability, which happens while the activity is being
    // created, not in the constructor itself.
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
        // Re-checked while holding the lock, so only the first of several racing callers creates
        // the manager.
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
    // Wraps the superclass's default factory by passing it with this activity to DefaultViewModelFactories.getActivityFactory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Marked before the injector runs, so repeated calls skip injection; the cast fails with
      // ClassCastException unless this object is a ManageParkingActivity.
      injected = true;
      ((ManageParkingActivity_GeneratedInjector) generatedComponent()).injectManageParkingActivity((ManageParkingActivity) this);
    }
  }
}
