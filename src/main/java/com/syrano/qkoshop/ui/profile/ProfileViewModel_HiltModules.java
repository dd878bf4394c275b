/*
 * Holds two modules for ProfileViewModel: BindsModule maps it to the ViewModel type, and KeyModule
 * returns its fully qualified class name as a string key.
 */
package com.syrano.qkoshop.ui.profile;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.syrano.qkoshop.ui.profile.ProfileViewModel";
    }
  }
}
