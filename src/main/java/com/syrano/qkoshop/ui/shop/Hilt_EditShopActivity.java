package com.syrano.qkoshop.ui.shop;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import o.b.b.b;

@SuppressWarnings("ClassCanBeStatic")
public abstract class Hilt_EditShopActivity extends AppCompatActivity implements b {
  private volatile o.b.a.c.c.a componentManager;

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
    // Injection is put off until a context exists, since the constructor runs before the activity
    // is attached.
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
    // Checked twice: the volatile read skips the lock once the field is set, and the locked
    // recheck stops a second createComponentManager call.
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
    return f.o.a.b.B0(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Setting the flag before injecting makes any later or nested call return without injecting
    // again.
    if (!injected) {
      injected = true;
      ((EditShopActivity_GeneratedInjector) generatedComponent()).injectEditShopActivity((EditShopActivity) this);
    }
  }
}
