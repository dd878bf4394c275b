/*
 * Fills PaymentFragment's preferences field from a SharedPreferences provider. injectMembers asks
 * the provider for a value on every call and hands it to the static injectPreferences, which
 * assigns the field directly.
 */
package com.syrano.qkoshop.ui.payment;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
   private final Provider<SharedPreferences> preferencesProvider;

   public PaymentFragment_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
      this.preferencesProvider = preferencesProvider;
   }

   public static MembersInjector<PaymentFragment> create(Provider<SharedPreferences> preferencesProvider) {
      return new PaymentFragment_MembersInjector(preferencesProvider);
   }

   public static void injectPreferences(PaymentFragment fragment, SharedPreferences preferences) {
      // Direct field assignment from another class, so the field cannot be private in
      // PaymentFragment.
      fragment.preferences = preferences;
   }

   @Override
   public void injectMembers(PaymentFragment fragment) {
      injectPreferences(fragment, this.preferencesProvider.get());
   }
}
