/*
 * Base for CouponFragment that wires it into Hilt. On the first attach it wraps the host context
 * in a fragment-scoped one and calls inject, which asks the fragment's component to fill the
 * fields of CouponFragment. Later attaches reuse that wrapper. The component manager is created
 * lazily and only once. The layout inflater and the default view-model factory are routed through
 * Hilt, so inflated views and view models reach the same component.
 */
package com.syrano.qkoshop.ui.coupon;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CouponFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * volatile together with the lock gives double-checked locking. The outer check skips the lock
   * once the field is set, and the inner check stops two threads from each creating a manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps the injector from running a second time if inject is called again.
   */
  private boolean injected = false;

  public Hilt_CouponFragment() {
    super();
  }

  public Hilt_CouponFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext is the host's plain context; wrapping it before inject lets injection see
      // the fragment-scoped context.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      inject();
    }
  }

  @Override
  public Context getContext() {
    // Returns null until the first onAttach, because only initializeComponentContext sets the
    // field.
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapped context must belong to the activity the fragment is attached to now
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads end here; the null check in initializeComponentContext keeps a
    // second call from wrapping or injecting again.
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    // Wraps the inflater's context so that views inflated for this fragment can reach the
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CouponFragment_GeneratedInjector) generatedComponent()).injectCouponFragment((CouponFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so view models bound through Hilt, such as
    // CouponViewModel, can be created here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
