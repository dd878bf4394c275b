/*
 * Base fragment that gives an EditProductFragment a dependency component tied to its host
 * activity, and injects the fragment once on first attach. onAttach wraps the host context in a
 * component context, then inject asks the lazily created FragmentComponentManager for the
 * component and passes the fragment to it. getContext and the layout inflater both expose that
 * wrapped context. The default view model factory is routed through DefaultViewModelFactories, so
 * view models can come from the component.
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

public abstract class Hilt_EditProductFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach. getContext returns this field, so it yields null before attach.
   */
  private ContextWrapper componentContext;

  /**
   * volatile pairs with the double-checked lock in componentManager, so other threads see a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_EditProductFragment() {
    super();
  }

  public Hilt_EditProductFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // The null check makes repeated attaches reuse the first wrapper and skip a second injection.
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
    // Reads the existing wrapper before initializeComponentContext, so a re-attach can be compared
    // with the first host.
    ContextWrapper wrappedActivity = componentContext;
    // A retained fragment must not be re-attached to a different activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater gives views inflated for this fragment the component context instead
    // of the plain one.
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
      // The flag is set before the call, so a re-entrant inject during injection does nothing.
      injected = true;
      ((EditProductFragment_GeneratedInjector) generatedComponent()).injectEditProductFragment((EditProductFragment) this);
    }
  }
}
