/*
 * Declares the one method through which Hilt_AddActivity.inject hands an AddActivity to its
 * component.
 */
package com.syrano.qkoshop.ui.shop;

public interface AddActivity_GeneratedInjector {
  void injectAddActivity(AddActivity addActivity);
}
