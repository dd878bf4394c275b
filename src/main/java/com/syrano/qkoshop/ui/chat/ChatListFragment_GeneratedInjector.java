/*
 * Hook the component implements to fill a ChatListFragment's fields.
 */
package com.syrano.qkoshop.ui.chat;

public interface ChatListFragment_GeneratedInjector {
  void injectChatListFragment(ChatListFragment chatListFragment);
}
