/*
 * Groups BindsModule, whose abstract binds method exposes PostDocumentViewModel as a ViewModel,
 * and KeyModule, which returns the view model's fully qualified class name as its key; private
 * constructors keep all three from being instantiated elsewhere.
 */
package com.syrano.qkoshop.ui.create.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PostDocumentViewModel_HiltModules {
  private PostDocumentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PostDocumentViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.syrano.qkoshop.ui.create.viewmodel.PostDocumentViewModel";
    }
  }
}
