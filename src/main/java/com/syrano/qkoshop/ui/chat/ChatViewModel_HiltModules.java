/*
 * Groups two modules for ChatViewModel: BindsModule declares it as a ViewModel binding, and
 * KeyModule returns its fully qualified class name as a string.
 */
package com.syrano.qkoshop.ui.chat;

import androidx.lifecycle.ViewModel;

public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChatViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.syrano.qkoshop.ui.chat.ChatViewModel";
    }
  }
}
