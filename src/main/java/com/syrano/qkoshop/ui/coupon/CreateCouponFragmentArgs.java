/*
 * Reads and writes the optional coupon argument of the coupon-creation screen. fromBundle unpacks
 * the Bundle that the navigation action built, and toBundle packs it again. Builder makes an
 * instance by hand, either empty or copied from another one. Every path keeps the value in a
 * private map under "coupon", and fromBundle stores that key even when the bundle lacks it, using
 * null.
 */
package com.syrano.qkoshop.ui.coupon;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.syrano.qkoshop.data.model.coupon.Coupon;

import java.io.Serializable;
import java.util.HashMap;

public class CreateCouponFragmentArgs implements NavArgs {
  /**
   * Whether the "coupon" key exists matters to equals and toBundle, not just its value.
   */
  private final HashMap arguments = new HashMap();

  private CreateCouponFragmentArgs() {
  }

  private CreateCouponFragmentArgs(HashMap argumentsMap) {
    // Copies the map entries but not the Coupon object, so setting a coupon on the Builder after
    // build leaves the built instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CreateCouponFragmentArgs fromBundle(Bundle bundle) {
    CreateCouponFragmentArgs __result = new CreateCouponFragmentArgs();
    // The class loader must be set before get so that a Parcelable coupon can be unmarshalled with
    // the app's own classes.
    bundle.setClassLoader(CreateCouponFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("coupon")) {
      // Guards the cast below; this check depends only on the Coupon type, never on the bundle's
      // content.
      if (!Parcelable.class.isAssignableFrom(Coupon.class) && !Serializable.class.isAssignableFrom(Coupon.class)) {
        throw new UnsupportedOperationException(Coupon.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A stored null gives a null coupon; a value of another type fails the cast with
      // ClassCastException.
      Coupon coupon = (Coupon) bundle.get("coupon");
      __result.arguments.put("coupon", coupon);
    } else {
      // An empty bundle therefore yields an explicit null entry, equal to one read from a bundle
      // holding a null coupon. It is not equal to a Builder-made instance with no coupon set,
      // whose map lacks the key.
      __result.arguments.put("coupon",  null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Coupon getCoupon() {
    return (Coupon) arguments.get("coupon");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("coupon")) {
      Coupon coupon = (Coupon) arguments.get("coupon");
      // A null coupon goes through the Parcelable path and is stored as a null entry.
      if (Parcelable.class.isAssignableFrom(Coupon.class) || coupon == null) {
        __result.putParcelable("coupon", (Parcelable) Parcelable.class.cast(coupon));
      } else if (Serializable.class.isAssignableFrom(Coupon.class)) {
        __result.putSerializable("coupon", (Serializable) Serializable.class.cast(coupon));
      } else {
        throw new UnsupportedOperationException(Coupon.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only by instances built without a coupon through Builder, since fromBundle always
      // sets the key.
      __result.putSerializable("coupon",  null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CreateCouponFragmentArgs that = (CreateCouponFragmentArgs) object;
    if (arguments.containsKey("coupon") != that.arguments.containsKey("coupon")) {
      return false;
    }
    if (getCoupon() != null ? !getCoupon().equals(that.getCoupon()) : that.getCoupon() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCoupon() != null ? getCoupon().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CreateCouponFragmentArgs{"
        + "coupon=" + getCoupon()
        + "}";
  }

  /**
   * Builds instances without a Bundle; the copy constructor starts from another instance's
   * entries, and build copies the map, so the Builder can be changed and reused.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CreateCouponFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public Builder setCoupon(Coupon coupon) {
      this.arguments.put("coupon", coupon);
      return this;
    }

    public CreateCouponFragmentArgs build() {
      CreateCouponFragmentArgs result = new CreateCouponFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Coupon getCoupon() {
      return (Coupon) arguments.get("coupon");
    }
  }
}
