/*
 * Builds the navigation action from the account screen to the plan screen. It carries a required
 * shopId and an optional isExpired flag. The factory method and the setters store values in a raw
 * HashMap. getArguments turns them into the Bundle handed to the navigator, and getActionId
 * supplies the action resource id. equals and hashCode cover both arguments plus the action id.
 */
package com.syrano.qkoshop.ui.account;

import android.os.Bundle;

import com.syrano.qkoshop.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class AccountFragmentDirections {
  private AccountFragmentDirections() {
  }

  public static ActionAccountFragmentToPlanFragment actionAccountFragmentToPlanFragment(
      String shopId) {
    return new ActionAccountFragmentToPlanFragment(shopId);
  }

  public static class ActionAccountFragmentToPlanFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAccountFragmentToPlanFragment(String shopId) {
      // Null is rejected here and in setShopId, so the map always holds a non-null shopId.
      if (shopId == null) {
        throw new IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shopId", shopId);
    }

    @SuppressWarnings("unchecked")
    public ActionAccountFragmentToPlanFragment setIsExpired(boolean isExpired) {
      this.arguments.put("isExpired", isExpired);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionAccountFragmentToPlanFragment setShopId(String shopId) {
      if (shopId == null) {
        throw new IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shopId", shopId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isExpired")) {
        boolean isExpired = (boolean) arguments.get("isExpired");
        __result.putBoolean("isExpired", isExpired);
      } else {
        // An isExpired that was never set is written as false.
        __result.putBoolean("isExpired", false);
      }
      // Always true here, since the constructor stores shopId and setShopId only replaces it with
      // a non-null value.
      if (arguments.containsKey("shopId")) {
        String shopId = (String) arguments.get("shopId");
        __result.putString("shopId", shopId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_accountFragment_to_planFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsExpired() {
      // Unlike getArguments, this has no default. Before setIsExpired is called the key is absent,
      // and unboxing null throws NullPointerException. hashCode, equals and toString call this
      // getter too.
      return (boolean) arguments.get("isExpired");
    }

    @SuppressWarnings("unchecked")
    public String getShopId() {
      return (String) arguments.get("shopId");
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked value with isExpired false, shopId hash h and action id a: 31, then 31 * 31 + h =
      // 961 + h, then 31 * (961 + h) + a = 29791 + 31h + a.
      result = 31 * result + (getIsExpired() ? 1 : 0);
      result = 31 * result + (getShopId() != null ? getShopId().hashCode() : 0);
      result = 31 * result + getActionId();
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
      ActionAccountFragmentToPlanFragment that = (ActionAccountFragmentToPlanFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public String toString() {
      return "ActionAccountFragmentToPlanFragment(actionId=" + getActionId() + "){"
          + "isExpired=" + getIsExpired()
          + ", shopId=" + getShopId()
          + "}";
    }
  }
}
