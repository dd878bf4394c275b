/*
 * Pairs BindsModule, whose abstract binds method exposes PostImageViewModel as a ViewModel, with
 * KeyModule, which returns the view model's fully qualified class name as its key string.
 */
package com.syrano.qkoshop.ui.create.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PostImageViewModel_HiltModules {
  private PostImageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PostImageViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.syrano.qkoshop.ui.create.viewmodel.PostImageViewModel";
    }
  }
}
