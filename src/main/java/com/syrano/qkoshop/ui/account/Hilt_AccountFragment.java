/*
 * Base fragment that injects AccountFragment's members on first attach and exposes a context
 * wrapped by FragmentComponentManager. Both onAttach overloads call initializeComponentContext.
 * That method wraps the host context once and then calls inject(). inject() casts the lazily built
 * component to AccountFragment_GeneratedInjector and runs only once because of the injected flag.
 * The layout inflater also uses a wrapped context, and ViewModel factories go through
 * DefaultViewModelFactories.
 */
package com.syrano.qkoshop.ui.account;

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

public abstract class Hilt_AccountFragment extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * Null until the first attach. getContext returns this field, so getContext yields null before
   * onAttach.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Constructor for subclasses to call.
   */
  public Hilt_AccountFragment() {
    super();
  }

  public Hilt_AccountFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking with the volatile field: only one manager is created even when
    // threads race, and later calls skip the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AccountFragment_GeneratedInjector) generatedComponent()).injectAccountFragment((AccountFragment) this);
    }
  }

  // Wraps the attached context once and injects the fragment's members.
  private void initializeComponentContext() {
    if (componentContext == null) {
      // Reads the superclass context, because this class's getContext returns componentContext,
      // which is still null at this point.
      Context parentContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
      inject();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rebuilds the inflater on every call from a context that createContextWrapper has tied to
    // this fragment, and views are inflated with that context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public void onAttach(Activity activity) {
    // The null check in initializeComponentContext means wrapping and injection happen once, even
    // when both onAttach overloads run.
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition holds on first attach, when no wrapper exists yet, or when FragmentComponentManager.findActivity of the
    // existing wrapper is this same activity.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
