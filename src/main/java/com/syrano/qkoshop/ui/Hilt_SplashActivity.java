package com.syrano.qkoshop.ui;

import android.content.Context;

import n.b.c.k;
import n.s.v0;

import o.b.b.b;

public abstract class Hilt_SplashActivity extends k implements b {

  private volatile o.b.a.c.c.a componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SplashActivity() {
    _initHiltInternal();
  }

  public Hilt_SplashActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  // Injects the activity's members as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new n.a.e.b() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Double-checked locking: the volatile field lets later calls skip the lock, and the second null
   * check inside the lock stops two threads from each creating a manager.
   */
  public final o.b.a.c.c.a componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public o.b.a.c.c.a createComponentManager() {
    return new o.b.a.c.c.a(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public v0.b getDefaultViewModelProviderFactory() {
    return f.o.a.b.B0(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes injection run at most once per instance, even if the context-available
    // callback fires more than once.
    if (!injected) {
      injected = true;
      ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
    }
  }
}
