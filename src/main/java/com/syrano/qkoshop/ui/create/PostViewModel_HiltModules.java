/*
 * Groups two nested holders for PostViewModel: BindsModule, whose abstract method exposes
 * PostViewModel as a ViewModel, and KeyModule, which returns the class's fully qualified name as
 * its key.
 */
package com.syrano.qkoshop.ui.create;

import androidx.lifecycle.ViewModel;

public final class PostViewModel_HiltModules {
  private PostViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PostViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.syrano.qkoshop.ui.create.PostViewModel";
    }
  }
}
