/*
 * Static factories for the navigation actions that leave the profile screen. Each returns an
 * ActionOnlyNavDirections that carries only its action id and no arguments.
 */
package com.syrano.qkoshop.ui.profile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrano.qkoshop.R;

public class ProfileFragmentDirections {
  /**
   * Private, so callers use only the static methods.
   */
  private ProfileFragmentDirections() {
  }

  public static NavDirections actionNavigationProfileToEditShopActivity() {
    return new ActionOnlyNavDirections(R.id.action_navigation_profile_to_editShopActivity);
  }

  public static NavDirections actionNavigationProfileToEditProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_profile_to_editProfileFragment);
  }
}
