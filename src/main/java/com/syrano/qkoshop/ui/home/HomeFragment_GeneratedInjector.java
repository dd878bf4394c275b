package com.syrano.qkoshop.ui.home;

/**
 * The fragment component is cast to this type in Hilt_HomeFragment.inject().
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
