/*
 * Hilt_PostFragment.inject() casts its component to this type to inject a PostFragment.
 */
package com.syrano.qkoshop.ui.create;

public interface PostFragment_GeneratedInjector {
  void injectPostFragment(PostFragment postFragment);
}
