package com.syrano.qkoshop.ui.home;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals HomeViewModel's fully qualified name. Keep it in step if the class is renamed or
      // moved.
      return "com.syrano.qkoshop.ui.home.HomeViewModel";
    }
  }
}
