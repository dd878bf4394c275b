/*
 * Base fragment that gives a ProductListFragment a dependency component bound to its host
 * activity, and injects the fragment a single time when it first attaches. Attaching wraps the
 * host context in a component context and then runs inject, which fetches the component from the
 * lazily created FragmentComponentManager and hands it the fragment. getContext and the layout
 * inflater expose the wrapped context. The default view model factory goes through
 * DefaultViewModelFactories, so view models can be supplied by the component.
 */
package com.syrano.qkoshop.ui.product;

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

public abstract class Hilt_ProductListFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach, and getContext returns it, so getContext yields null before
   * attach.
   */
  private ContextWrapper componentContext;

  /**
   * volatile works with the double-checked lock below, so a manager built on one thread is seen
   * fully built on others.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ProductListFragment() {
    super();
  }

  public Hilt_ProductListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Only the first attach builds the wrapper and injects; later attaches skip both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initialization, so a second attach can be compared with the activity behind
    // the first wrapper.
    ContextWrapper wrappedActivity = componentContext;
    // A retained fragment must not be re-attached to a different activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get the component context through this wrapped inflater.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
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
      // Setting the flag first means a nested inject call during injection returns without
      // injecting twice.
      injected = true;
      ((ProductListFragment_GeneratedInjector) generatedComponent()).injectProductListFragment((ProductListFragment) this);
    }
  }
}
