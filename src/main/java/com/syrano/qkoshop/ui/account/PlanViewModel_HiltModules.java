/*
 * Groups two nested holders for PlanViewModel: an abstract method that exposes it as a ViewModel,
 * and a key provider that returns its fully qualified class name.
 */
package com.syrano.qkoshop.ui.account;

import androidx.lifecycle.ViewModel;

public final class PlanViewModel_HiltModules {
  private PlanViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PlanViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.syrano.qkoshop.ui.account.PlanViewModel";
    }
  }
}
