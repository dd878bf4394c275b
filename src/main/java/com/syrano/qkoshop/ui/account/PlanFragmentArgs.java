/*
 * Reads and writes the plan screen's arguments: a required non-null shopId and an isExpired flag
 * defaulting to false. fromBundle validates a Bundle into an instance, and toBundle writes it
 * back. Builder creates or copies instances with the same null checks. Values live in a raw
 * HashMap keyed by the bundle key names, and equals, hashCode and toString read them through the
 * getters.
 */
package com.syrano.qkoshop.ui.account;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class PlanFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PlanFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PlanFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PlanFragmentArgs fromBundle(Bundle bundle) {
    PlanFragmentArgs __result = new PlanFragmentArgs();
    // Gives the bundle this class's loader before reading, so its values are unparcelled with it.
    bundle.setClassLoader(PlanFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isExpired")) {
      boolean isExpired;
      isExpired = bundle.getBoolean("isExpired");
      __result.arguments.put("isExpired", isExpired);
    } else {
      // A missing isExpired is stored as false, so instances made from a bundle never unbox null
      // in getIsExpired.
      __result.arguments.put("isExpired", false);
    }
    if (bundle.containsKey("shopId")) {
      String shopId;
      shopId = bundle.getString("shopId");
      // A present key holding null fails just like an absent key. For example, a bundle holding
      // only isExpired=true reaches the else branch and throws the required-argument exception.
      if (shopId == null) {
        throw new IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("shopId", shopId);
    } else {
      throw new IllegalArgumentException("Required argument \"shopId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsExpired() {
    return (boolean) arguments.get("isExpired");
  }

  @SuppressWarnings("unchecked")
  public String getShopId() {
    return (String) arguments.get("shopId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isExpired")) {
      boolean isExpired = (boolean) arguments.get("isExpired");
      __result.putBoolean("isExpired", isExpired);
    } else {
      __result.putBoolean("isExpired", false);
    }
    // fromBundle, Builder(String) and the copy constructor all keep a non-null shopId, so this
    // branch writes it whenever one of them built the instance.
    if (arguments.containsKey("shopId")) {
      String shopId = (String) arguments.get("shopId");
      __result.putString("shopId", shopId);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked value with isExpired true and shopId hash h: 31 * 1 + 1 = 32, then 32 * 31 + h = 992
    // + h.
    result = 31 * result + (getIsExpired() ? 1 : 0);
    result = 31 * result + (getShopId() != null ? getShopId().hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PlanFragmentArgs that = (PlanFragmentArgs) object;
    // Presence of each key is compared before its value, so entries are equal only when both maps
    // hold the same keys.
    if (arguments.containsKey("isExpired") != that.arguments.containsKey("isExpired")) {
      return false;
    }
    if (getIsExpired() != that.getIsExpired()) {
      return false;
    }
    if (arguments.containsKey("shopId") != that.arguments.containsKey("shopId")) {
      return false;
    }
    if (getShopId() != null ? !getShopId().equals(that.getShopId()) : that.getShopId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "PlanFragmentArgs{"
        + "isExpired=" + getIsExpired()
        + ", shopId=" + getShopId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PlanFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String shopId) {
      if (shopId == null) {
        throw new IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shopId", shopId);
    }

    public PlanFragmentArgs build() {
      PlanFragmentArgs result = new PlanFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setIsExpired(boolean isExpired) {
      this.arguments.put("isExpired", isExpired);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setShopId(String shopId) {
      if (shopId == null) {
        throw new IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shopId", shopId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsExpired() {
      return (boolean) arguments.get("isExpired");
    }

    @SuppressWarnings("unchecked")
    public String getShopId() {
      return (String) arguments.get("shopId");
    }
  }
}
