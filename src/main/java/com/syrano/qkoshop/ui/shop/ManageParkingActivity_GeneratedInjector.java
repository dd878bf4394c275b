/*
 * Declares the one method through which Hilt_ManageParkingActivity.inject gives a
 * ManageParkingActivity to its component.
 */
package com.syrano.qkoshop.ui.shop;

public interface ManageParkingActivity_GeneratedInjector {
  void injectManageParkingActivity(ManageParkingActivity manageParkingActivity);
}
