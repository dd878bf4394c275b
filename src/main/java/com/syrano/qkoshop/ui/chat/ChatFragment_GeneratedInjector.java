/*
 * Declares the single method a component implements to inject a ChatFragment instance.
 */
package com.syrano.qkoshop.ui.chat;

public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
