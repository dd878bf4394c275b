package com.syrano.qkoshop.ui.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import n.s.v0;

import o.b.a.c.c.f_2;
import o.b.b.b;

public abstract class Hilt_AccountFragment extends Fragment implements b {

  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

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

  public final f_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns the wrapper, which stays null until initializeComponentContext has run during
    // onAttach.
    return componentContext;
  }

  @Override
  public v0.b getDefaultViewModelProviderFactory() {
    return f.o.a.b.U0(this, super.getDefaultViewModelProviderFactory());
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
      // Uses super.getContext() because this class's getContext() returns the wrapper, which is
      // still null here.
      Context parentContext = super.getContext();
      componentContext = new ViewComponentManager$FragmentContextWrapper(parentContext, this);
      inject();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is rewrapped with this fragment, so the views it inflates carry a context tied
    // to this fragment.
    return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads can run for one attach; the null check in initializeComponentContext
    // makes the later call do nothing.
    initializeComponentContext();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition holds on first attach, when no wrapper exists yet, or when f_2.b of the
    // existing wrapper is this same activity.
    f.o.a.b.B(wrappedContext == null
        || f_2.b(wrappedContext) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
