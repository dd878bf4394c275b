/*
 * Groups two nested holders for SignUpViewModel: KeyModule returns the class's fully qualified
 * name as a string key, and BindsModule declares binding it as a ViewModel.
 */
package com.syrano.ui.signup;

import androidx.lifecycle.ViewModel;

public final class SignUpViewModel_HiltModules {

    public static final class KeyModule {
        public static String provide() {
            return "com.syrano.ui.signup.SignUpViewModel";
        }

        private KeyModule() {
        }
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds(SignUpViewModel vm);

        private BindsModule() {
        }
    }

    private SignUpViewModel_HiltModules() {
    }
}
