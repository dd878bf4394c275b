/*
 * Injection method that Hilt_ProfileUpdateActivity's generated component is cast to and called
 * with the activity.
 */
package com.syrano.ui.signup;

public interface ProfileUpdateActivity_GeneratedInjector {
    void injectProfileUpdateActivity(ProfileUpdateActivity activity);
}
