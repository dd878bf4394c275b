/*
 * Shared Provider<String> for the PaymentViewModel key. create always returns the one instance
 * held in InstanceHolder, and provide fetches the key from KeyModule and throws
 * NullPointerException if it is null.
 */
package com.syrano.qkoshop.ui.payment;

import java.util.Objects;

import javax.inject.Provider;

public final class PaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
   public static PaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return PaymentViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static String provide() {
      String key = PaymentViewModel_HiltModules.KeyModule.provide();
      Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
      return key;
   }

   @Override
   public String get() {
      return provide();
   }

   /**
    * Holder idiom: INSTANCE is built on the first access to InstanceHolder, and class
    * initialization makes that thread-safe without a lock.
    */
   public static final class InstanceHolder {
      private static final PaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
