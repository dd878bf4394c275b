/*
 * Groups the two Hilt modules for PaymentViewModel: BindsModule binds the concrete ViewModel as
 * ViewModel, and KeyModule supplies its class-name string as the binding key.
 */
package com.syrano.qkoshop.ui.payment;

import androidx.lifecycle.ViewModel;

public final class PaymentViewModel_HiltModules {
   private PaymentViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(PaymentViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static String provide() {
         return "com.syrano.qkoshop.ui.payment.PaymentViewModel";
      }
   }
}
