/*
 * Base class for SignupActivity that injects its dependencies from a Hilt activity component. Each
 * constructor registers a listener that calls inject as soon as a context is available. inject
 * obtains the component via componentManager, which creates the manager lazily and only once per
 * instance. It then gives this activity to SignupActivity_GeneratedInjector. The default ViewModel
 * factory is wrapped so Hilt can serve ViewModels.
 */
package com.syrano.qkoshop.ui.signup;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

@SuppressWarnings("ClassCanBeStatic")
public abstract class Hilt_SignupActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread that finds it non-null without locking also sees the manager fully
   * constructed.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SignupActivity() {
    _initHiltInternal();
  }

  public Hilt_SignupActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Runs while the activity is created, so injected fields such as the preferences are ready
    // after the subclass's call to super.onCreate.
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
        // Tested again under the lock so that two threads arriving together create only one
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
      // Set first so injection happens once; the cast throws ClassCastException unless this object
      // is a SignupActivity.
      injected = true;
      ((SignupActivity_GeneratedInjector) generatedComponent()).injectSignupActivity((SignupActivity) this);
    }
  }
}
