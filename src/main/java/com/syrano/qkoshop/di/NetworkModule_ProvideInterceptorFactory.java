/*
 * Supplies the HttpLoggingInterceptor from NetworkModule.provideInterceptor. It needs no inputs,
 * so it holds only the module, and its result goes into the OkHttpClient factory.
 */
package com.syrano.qkoshop.di;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideInterceptorFactory implements Provider<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Calls the module every time; the factory keeps no interceptor of its own.
    return provideInterceptor(module);
  }

  public static NetworkModule_ProvideInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideInterceptor(NetworkModule instance) {
    HttpLoggingInterceptor interceptor = instance.provideInterceptor();
    // The module must not return null, or this throws a NullPointerException.
    Objects.requireNonNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
