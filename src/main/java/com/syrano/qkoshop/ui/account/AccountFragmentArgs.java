/*
 * Carries the optional show_topup flag for the account screen in a raw HashMap keyed by the bundle
 * key name. fromBundle reads the flag from a Bundle and toBundle writes it back; both treat a
 * missing key as false. Builder creates new instances or copies existing ones.
 */
package com.syrano.qkoshop.ui.account;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class AccountFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AccountFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AccountFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AccountFragmentArgs fromBundle(Bundle bundle) {
    AccountFragmentArgs __result = new AccountFragmentArgs();
    // Sets this class's loader on the bundle before any key is read, so values are unparcelled
    // with it.
    bundle.setClassLoader(AccountFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("show_topup")) {
      boolean showTopup;
      showTopup = bundle.getBoolean("show_topup");
      __result.arguments.put("show_topup", showTopup);
    } else {
      __result.arguments.put("show_topup", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowTopup() {
    // Requires the key to be present. fromBundle always stores it, but Builder() without
    // setShowTopup leaves it absent, and unboxing null then throws NullPointerException. hashCode,
    // equals and toString also call this getter.
    return (boolean) arguments.get("show_topup");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("show_topup")) {
      boolean showTopup = (boolean) arguments.get("show_topup");
      __result.putBoolean("show_topup", showTopup);
    } else {
      __result.putBoolean("show_topup", false);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked value: true gives 31 * 1 + 1 = 32, and false gives 31.
    result = 31 * result + (getShowTopup() ? 1 : 0);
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
    AccountFragmentArgs that = (AccountFragmentArgs) object;
    // Key presence is compared before the values. An absent key therefore never equals an explicit
    // false, even though toBundle writes false in both cases.
    if (arguments.containsKey("show_topup") != that.arguments.containsKey("show_topup")) {
      return false;
    }
    if (getShowTopup() != that.getShowTopup()) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "AccountFragmentArgs{"
        + "showTopup=" + getShowTopup()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AccountFragmentArgs original) {
      // Copies the entries into the builder's own map, so later setters leave the original
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public AccountFragmentArgs build() {
      AccountFragmentArgs result = new AccountFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setShowTopup(boolean showTopup) {
      this.arguments.put("show_topup", showTopup);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowTopup() {
      return (boolean) arguments.get("show_topup");
    }
  }
}
