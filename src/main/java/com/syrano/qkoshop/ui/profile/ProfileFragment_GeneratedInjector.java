/*
 * Lets Hilt's component fill the injected members of a ProfileFragment.
 */
package com.syrano.qkoshop.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
