/*
 * Packages the three string arguments for the navigation action from the plan screen to the
 * payment screen. A caller gets the action from the static factory and can replace values through
 * chained setters. The navigation framework then reads getActionId and getArguments to move to the
 * payment screen and build its Bundle. All three arguments are required and non-null, and each
 * entry point rejects null with IllegalArgumentException. As a result, a constructed action always
 * holds all three keys. equals, hashCode and toString cover the three values plus the action id.
 */
package com.syrano.qkoshop.ui.account;

import android.os.Bundle;

import com.syrano.qkoshop.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Holds only static factories and nested action types; the private constructor below keeps it from
 * being instantiated.
 */
public class PlanFragmentDirections {
  private PlanFragmentDirections() {
  }

  /**
   * All three parameters are Strings in the order amount, subscriptionId, shopId, so swapping two
   * of them still compiles and passes every null check.
   */
  public static ActionNavigationPlanToNavigationPayment actionNavigationPlanToNavigationPayment(
      String amount, String subscriptionId, String shopId) {
    return new ActionNavigationPlanToNavigationPayment(amount, subscriptionId, shopId);
  }

  public static class ActionNavigationPlanToNavigationPayment implements NavDirections {
    /**
     * Raw map from Bundle key names to values; the constructor fills all three keys and nothing
     * removes them.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each value is checked before it is stored, and a null ends construction with an exception,
     * so no caller ever sees a partly filled action.
     */
    private ActionNavigationPlanToNavigationPayment(String amount,
        String subscriptionId, String shopId) {
      if (amount == null) {
        throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("amount", amount);
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionId", subscriptionId);
      if (shopId == null) {
        throw new IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shopId", shopId);
    }

    /**
     * Replaces one value under the same non-null rule as the constructor and returns this, so
     * calls can be chained before navigating.
     */
    @SuppressWarnings("unchecked")
    public ActionNavigationPlanToNavigationPayment setAmount(String amount) {
      if (amount == null) {
        throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("amount", amount);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionNavigationPlanToNavigationPayment setSubscriptionId(
        String subscriptionId) {
      if (subscriptionId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionId", subscriptionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionNavigationPlanToNavigationPayment setShopId(String shopId) {
      if (shopId == null) {
        throw new IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shopId", shopId);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // Builds a new Bundle on every call. The containsKey guards always pass here because the
      // constructor stores every key, so the Bundle always gets three string entries.
      Bundle __result = new Bundle();
      if (arguments.containsKey("amount")) {
        String amount = (String) arguments.get("amount");
        __result.putString("amount", amount);
      }
      if (arguments.containsKey("subscriptionId")) {
        String subscriptionId = (String) arguments.get("subscriptionId");
        __result.putString("subscriptionId", subscriptionId);
      }
      if (arguments.containsKey("shopId")) {
        String shopId = (String) arguments.get("shopId");
        __result.putString("shopId", shopId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; equals, hashCode and toString all
      // include it.
      return R.id.action_navigation_plan_to_navigation_payment;
    }

    @SuppressWarnings("unchecked")
    public String getAmount() {
      // Cannot return null, because every path that stores this key rejects null first.
      return (String) arguments.get("amount");
    }

    @SuppressWarnings("unchecked")
    public String getSubscriptionId() {
      return (String) arguments.get("subscriptionId");
    }

    @SuppressWarnings("unchecked")
    public String getShopId() {
      return (String) arguments.get("shopId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationPlanToNavigationPayment that = (ActionNavigationPlanToNavigationPayment) object;
      // Key presence is compared before values; since both maps always hold all three keys, only
      // the value comparisons can fail.
      if (arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
        return false;
      }
      if (getAmount() != null ? !getAmount().equals(that.getAmount()) : that.getAmount() != null) {
        return false;
      }
      if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
        return false;
      }
      if (getSubscriptionId() != null ? !getSubscriptionId().equals(that.getSubscriptionId()) : that.getSubscriptionId() != null) {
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
    public int hashCode() {
      int result = 1;
      // Each step multiplies by 31 and adds the next hash, giving ((((31 + a) * 31 + s) * 31 + p)
      // * 31 + id), where a, s and p are the string hashes. Any overflow wraps in int arithmetic.
      result = 31 * result + (getAmount() != null ? getAmount().hashCode() : 0);
      result = 31 * result + (getSubscriptionId() != null ? getSubscriptionId().hashCode() : 0);
      result = 31 * result + (getShopId() != null ? getShopId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For example, amount "10", subscriptionId "s1" and shopId "p1" print as
      // ActionNavigationPlanToNavigationPayment(actionId=<id>){amount=10, subscriptionId=s1,
      // shopId=p1}.
      return "ActionNavigationPlanToNavigationPayment(actionId=" + getActionId() + "){"
          + "amount=" + getAmount()
          + ", subscriptionId=" + getSubscriptionId()
          + ", shopId=" + getShopId()
          + "}";
    }
  }
}
