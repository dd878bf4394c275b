/*
 * Declares the injection entry point that Hilt_SettingsFragment.inject() calls for a
 * SettingsFragment.
 */
package com.syrano.qkoshop.ui.settings;

public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
