/*
 * Declares the one method through which Hilt_SignupActivity.inject hands a SignupActivity to its
 * component.
 */
package com.syrano.qkoshop.ui.signup;

public interface SignupActivity_GeneratedInjector {
  void injectSignupActivity(SignupActivity signupActivity);
}
