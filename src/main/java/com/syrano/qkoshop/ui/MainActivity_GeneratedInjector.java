/*
 * Declares the single call that injects a MainActivity's members.
 */
package com.syrano.qkoshop.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
