/*
 * Declares the single call that injects a SplashActivity's members.
 */
package com.syrano.qkoshop.ui;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
