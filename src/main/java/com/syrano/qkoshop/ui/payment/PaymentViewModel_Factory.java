/*
 * Creates PaymentViewModel instances. On each get it pulls a Context, a QueueRepository and
 * SharedPreferences from their providers and passes them to the constructor through newInstance.
 */
package com.syrano.qkoshop.ui.payment;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrano.qkoshop.data.repository.QueueRepository;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Provider<PaymentViewModel> {
   /**
    * Providers are resolved only inside get, not when the factory is built, so each get uses
    * whatever the providers return at that moment.
    */
   private final Provider<Context> contextProvider;
   private final Provider<QueueRepository> queueRepositoryProvider;
   private final Provider<SharedPreferences> preferencesProvider;

   public PaymentViewModel_Factory(Provider<Context> contextProvider, Provider<QueueRepository> queueRepositoryProvider, Provider<SharedPreferences> preferencesProvider) {
      this.contextProvider = contextProvider;
      this.queueRepositoryProvider = queueRepositoryProvider;
      this.preferencesProvider = preferencesProvider;
   }

   public static PaymentViewModel_Factory create(Provider<Context> contextProvider, Provider<QueueRepository> queueRepositoryProvider, Provider<SharedPreferences> preferencesProvider) {
      return new PaymentViewModel_Factory(contextProvider, queueRepositoryProvider, preferencesProvider);
   }

   /**
    * Static so a caller that already holds the three dependencies can build the ViewModel without
    * providers.
    */
   public static PaymentViewModel newInstance(Context context, QueueRepository repository, SharedPreferences preferences) {
      return new PaymentViewModel(context, repository, preferences);
   }

   @Override
   public PaymentViewModel get() {
      return newInstance(this.contextProvider.get(), this.queueRepositoryProvider.get(), this.preferencesProvider.get());
   }
}
