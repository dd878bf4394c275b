/*
 * Entry point for injection; Hilt_PaymentFragment.inject casts the fragment component to this
 * type.
 */
package com.syrano.qkoshop.ui.payment;

public interface PaymentFragment_GeneratedInjector {
   void injectPaymentFragment(PaymentFragment fragment);
}
