/*
 * Builds the navigation action that leads from the coupon screen to the coupon-creation screen,
 * carrying an optional coupon. A caller gets an action from the static factory and may attach a
 * coupon with setCoupon. The Navigation library then reads getActionId and getArguments to move
 * and to fill the destination's arguments. The coupon stays in a private map until getArguments
 * packs it into a Bundle under the key "coupon", the same key CreateCouponFragmentArgs reads back.
 */
package com.syrano.qkoshop.ui.coupon;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.syrano.qkoshop.R;
import com.syrano.qkoshop.data.model.coupon.Coupon;

import java.io.Serializable;
import java.util.HashMap;

public class CouponFragmentDirections {
  private CouponFragmentDirections() {
  }

  public static ActionNavigationCouponToNavigationCreateCoupon actionNavigationCouponToNavigationCreateCoupon(
      ) {
    return new ActionNavigationCouponToNavigationCreateCoupon();
  }

  public static class ActionNavigationCouponToNavigationCreateCoupon implements NavDirections {
    /**
     * Holds at most the "coupon" entry; equals uses containsKey to tell a missing key apart from a
     * key mapped to null.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationCouponToNavigationCreateCoupon() {
    }

    public ActionNavigationCouponToNavigationCreateCoupon setCoupon(Coupon coupon) {
      this.arguments.put("coupon", coupon);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("coupon")) {
        Coupon coupon = (Coupon) arguments.get("coupon");
        // A null coupon takes the Parcelable branch whatever Coupon implements, since the cast of
        // null passes and putParcelable stores a null entry.
        if (Parcelable.class.isAssignableFrom(Coupon.class) || coupon == null) {
          __result.putParcelable("coupon", (Parcelable) Parcelable.class.cast(coupon));
        } else if (Serializable.class.isAssignableFrom(Coupon.class)) {
          __result.putSerializable("coupon", (Serializable) Serializable.class.cast(coupon));
        } else {
          throw new UnsupportedOperationException(Coupon.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no coupon set, the key is still written with a null value, so the destination finds
        // "coupon" present either way.
        __result.putSerializable("coupon",  null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_coupon_to_navigation_create_coupon;
    }

    @SuppressWarnings("unchecked")
    public Coupon getCoupon() {
      return (Coupon) arguments.get("coupon");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionNavigationCouponToNavigationCreateCoupon that = (ActionNavigationCouponToNavigationCreateCoupon) object;
      if (arguments.containsKey("coupon") != that.arguments.containsKey("coupon")) {
        return false;
      }
      // Compares coupons with Coupon.equals and is null-safe on both sides, so two actions without
      // a coupon are equal.
      if (getCoupon() != null ? !getCoupon().equals(that.getCoupon()) : that.getCoupon() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with no coupon, result goes 1, then 31*1+0 = 31, then 31*31+actionId =
      // 961+actionId.
      result = 31 * result + (getCoupon() != null ? getCoupon().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationCouponToNavigationCreateCoupon(actionId=" + getActionId() + "){"
          + "coupon=" + getCoupon()
          + "}";
    }
  }
}
