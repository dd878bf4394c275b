package com.syrano.qkoshop.ui.shop;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import o.b.b.b;

@SuppressWarnings("ClassCanBeStatic")
public abstract class Hilt_ManageParkingActivity extends AppCompatActivity implements b {
  private volatile o.b.a.c.c.a componentManager;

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
    // The constructor runs before the activity has a context, so injection is deferred to this
    // listener.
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
  public final o.b.a.c.c.a componentManager() {
    // The fast path reads the volatile field without locking, and the second check under the lock
    // keeps createComponentManager to a single run.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
  public o.b.a.c.c.a createComponentManager() {
    return new o.b.a.c.c.a(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory by passing it with this activity to f.o.a.b.B0.
    return f.o.a.b.B0(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Guarded by the flag so members are injected once even if inject() is called again.
    if (!injected) {
      injected = true;
      ((ManageParkingActivity_GeneratedInjector) generatedComponent()).injectManageParkingActivity((ManageParkingActivity) this);
    }
  }
}
