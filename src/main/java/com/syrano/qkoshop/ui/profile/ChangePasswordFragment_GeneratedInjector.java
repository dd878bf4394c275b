/*
 * Lets Hilt's component fill the injected members of a ChangePasswordFragment.
 */
package com.syrano.qkoshop.ui.profile;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
