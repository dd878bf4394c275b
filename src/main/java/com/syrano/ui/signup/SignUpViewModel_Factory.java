/*
 * Builds SignUpViewModel instances from four providers: a QueueRepository, a UserRepository,
 * SharedPreferences and a Context. The providers are stored at construction. Each get call asks
 * every provider for a value in constructor-argument order and passes the results to newInstance,
 * which calls the SignUpViewModel constructor. create is a static shortcut for the constructor.
 */
package com.syrano.ui.signup;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrano.qkoshop.data.repository.QueueRepository;
import com.syrano.qkoshop.data.repository.UserRepository;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Provider {
    private final Provider<QueueRepository> repositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<SharedPreferences> preferenceProvider;
    private final Provider<Context> contextProvider;

    public SignUpViewModel_Factory(Provider<QueueRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SharedPreferences> preferenceProvider, Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.preferenceProvider = preferenceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SignUpViewModel get() {
        // The providers are asked on every call, so whether two view models share a dependency
        // depends on how each provider supplies its value.
        return newInstance(this.repositoryProvider.get(), this.userRepositoryProvider.get(), this.preferenceProvider.get(), this.contextProvider.get());
    }

    public static SignUpViewModel_Factory create(Provider<QueueRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SharedPreferences> preferenceProvider, Provider<Context> contextProvider) {
        return new SignUpViewModel_Factory(repositoryProvider, userRepositoryProvider, preferenceProvider, contextProvider);
    }

    /**
     * Being static, it lets a caller that already holds the four dependencies build the view model
     * without any providers.
     */
    public static SignUpViewModel newInstance(QueueRepository repository, UserRepository userRepository, SharedPreferences preferences, Context context) {
        return new SignUpViewModel(repository, userRepository, preferences, context);
    }
}
