/*
 * Declares the single call that injects an AccountFragment's members.
 */
package com.syrano.qkoshop.ui.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
