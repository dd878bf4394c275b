/*
 * Declares the single method a component implements to inject a PlanFragment instance.
 */
package com.syrano.qkoshop.ui.account;

public interface PlanFragment_GeneratedInjector {
  void injectPlanFragment(PlanFragment planFragment);
}
