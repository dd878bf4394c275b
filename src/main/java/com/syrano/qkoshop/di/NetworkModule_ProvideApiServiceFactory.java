/*
 * Supplies ApiInterface, the last link in the network chain in this document: the Retrofit
 * instance, which in turn needs the OkHttpClient and Moshi factories, is handed to
 * NetworkModule.provideApiService. get resolves Retrofit through its provider first, so calling it
 * can trigger construction of that whole chain.
 */
package com.syrano.qkoshop.di;

import com.syrano.qkoshop.api.ApiInterface;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiServiceFactory implements Provider<ApiInterface> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    // retrofitProvider.get() runs before the module call and may itself build the client and
    // converter.
    return provideApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiInterface provideApiService(NetworkModule instance, Retrofit retrofit) {
    ApiInterface apiService = instance.provideApiService(retrofit);
    // Guarantees a non-null service; a null return throws a NullPointerException.
    Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
    return apiService;
  }
}
