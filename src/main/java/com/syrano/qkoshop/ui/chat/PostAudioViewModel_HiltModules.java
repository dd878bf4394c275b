/*
 * Groups two modules for PostAudioViewModel: BindsModule declares it as a ViewModel binding, and
 * KeyModule returns its fully qualified class name as the key string.
 */
package com.syrano.qkoshop.ui.chat;

import androidx.lifecycle.ViewModel;

public final class PostAudioViewModel_HiltModules {
  private PostAudioViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PostAudioViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.syrano.qkoshop.ui.chat.PostAudioViewModel";
    }
  }
}
