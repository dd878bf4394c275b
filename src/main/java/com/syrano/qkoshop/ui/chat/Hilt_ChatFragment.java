/*
 * Base fragment that lets the dependency graph fill a ChatFragment's fields. On the first attach,
 * initializeComponentContext wraps the host context and calls inject. inject gets the fragment's
 * component through a lazily built FragmentComponentManager and casts it to
 * ChatFragment_GeneratedInjector. getContext and the layout inflater both hand out wrapped
 * contexts, and ViewModels come from the factory that DefaultViewModelFactories returns.
 */
package com.syrano.qkoshop.ui.chat;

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
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ChatFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Wrapped host context; it stays null until the first attach, so getContext returns null before
   * that.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile, so the unlocked first check in componentManager sees a fully published instance
   * written by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, so fields are filled at most once per fragment instance.
   */
  private boolean injected = false;

  public Hilt_ChatFragment() {
    super();
  }

  public Hilt_ChatFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // This null check makes a second call through either onAttach overload do nothing, so wrapping
    // and injection happen once.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    // Hides the unwrapped host context from callers; before attach this returns null.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context as well, so views inflated for this fragment see the component
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A fragment reattached to a different activity fails this check. The first attach, with no
    // wrapped context yet, passes it.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  /**
   * Returns the component manager for this {@link Fragment}, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two threads from each creating one.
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
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so any repeat call does nothing. The casts require that
      // the component implements ChatFragment_GeneratedInjector and that this object is a
      // ChatFragment.
      injected = true;
      ((ChatFragment_GeneratedInjector) generatedComponent()).injectChatFragment((ChatFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the platform's default factory to DefaultViewModelFactories and returns the factory
    // it builds for this fragment's ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
