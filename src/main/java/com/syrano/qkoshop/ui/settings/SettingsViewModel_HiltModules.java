/*
 * Supplies SettingsViewModel's fully qualified class name as a String key and binds
 * SettingsViewModel to the ViewModel type; every constructor is private, so none of these classes
 * is instantiated.
 */
package com.syrano.qkoshop.ui.settings;

import androidx.lifecycle.ViewModel;

public final class SettingsViewModel_HiltModules {
    private SettingsViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.syrano.qkoshop.ui.settings.SettingsViewModel";
        }
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SettingsViewModel settingsViewModel);
    }
}
