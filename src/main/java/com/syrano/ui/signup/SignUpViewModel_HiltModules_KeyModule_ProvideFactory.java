/*
 * Supplies the SignUpViewModel string key: get and the static provide both fetch it from
 * KeyModule.provide and throw a NullPointerException if it is null. create returns one shared
 * instance held in InstanceHolder, which the JVM initializes on first access.
 */
package com.syrano.ui.signup;

import java.util.Objects;

import javax.inject.Provider;

public final class SignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    @Override
    public String get() {
        return provide();
    }

    public static SignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = SignUpViewModel_HiltModules.KeyModule.provide();
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }

    public static final class InstanceHolder {
        private static final SignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
