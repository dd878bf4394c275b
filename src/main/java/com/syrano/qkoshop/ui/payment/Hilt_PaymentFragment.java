/*
 * Base class for PaymentFragment that connects the fragment to Hilt. On attach it wraps the host
 * context in a component-aware ContextWrapper, then injects the fragment's members once through
 * the fragment component. The component manager is created lazily behind a lock. getContext, the
 * layout inflater and the default ViewModel factory are all routed through Hilt, so views and
 * ViewModels can reach the injected graph. getContext returns null until the first onAttach has
 * run.
 */
package com.syrano.qkoshop.ui.payment;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PaymentFragment extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Set only on the first attach and kept across later attaches; that is why onAttach(Activity)
    * checks that the wrapped activity still matches.
    */
   private ContextWrapper componentContext;
   /**
    * volatile so the double-checked read in componentManager sees a fully constructed manager from
    * any thread.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Makes inject run at most once per instance, even when onAttach runs again after a detach and
    * reattach.
    */
   private boolean injected = false;

   public Hilt_PaymentFragment() {
   }

   public Hilt_PaymentFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Injection happens right after the wrapper is stored, so injected members are present
         // before onAttach returns to the subclass.
         this.inject();
      }

   }

   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
      // second check under the lock keeps two racing threads from creating two managers.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Called only from componentManager while the lock is held; a subclass may override it to
    * supply a different manager.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the framework's default factory so Hilt-annotated ViewModels are created from this
      // fragment's component.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((PaymentFragment_GeneratedInjector)this.generatedComponent()).injectPaymentFragment((PaymentFragment)this);
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.componentContext;
      boolean sameActivity;
      // On a reattach, the activity inside the existing wrapper must be the new activity. For
      // example, a retained fragment reattached to a recreated activity fails checkState with an
      // IllegalStateException.
      if (wrappedContext != null && FragmentComponentManager.findActivity(wrappedContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wraps the inflater's context so views inflated by this fragment can find the fragment's
      // component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
