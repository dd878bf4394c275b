/*
 * Base class for EditShopActivity that fills its dependencies from a Hilt activity component. Both
 * constructors attach a context-available listener whose only job is to call inject. inject
 * reaches the component through componentManager, which lazily creates a single manager per
 * instance under a lock. It then passes this activity to EditShopActivity_GeneratedInjector.
 * ViewModels requested through the default factory are resolved via Hilt's activity factory.
 */
package com.syrano.qkoshop.ui.shop;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

@SuppressWarnings("ClassCanBeStatic")
public abstract class Hilt_EditShopActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread reading a non-null value outside the lock also sees the manager's
   * completed construction.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_EditShopActivity() {
    _initHiltInternal();
  }

  public Hilt_EditShopActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires during the activity's creation, so injected fields are usable only after
    // the subclass has called super.onCreate.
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
        // Second null test inside the lock keeps concurrent first callers from building two
        // managers.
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
      // The flag guards against injecting twice; the cast requires this instance to be an
      // EditShopActivity or it throws ClassCastException.
      injected = true;
      ((EditShopActivity_GeneratedInjector) generatedComponent()).injectEditShopActivity((EditShopActivity) this);
    }
  }
}
