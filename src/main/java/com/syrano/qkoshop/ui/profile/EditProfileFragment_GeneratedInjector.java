/*
 * Lets Hilt's component fill the injected members of an EditProfileFragment.
 */
package com.syrano.qkoshop.ui.profile;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
