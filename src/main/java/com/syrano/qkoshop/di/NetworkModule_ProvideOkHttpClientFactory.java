/*
 * Builds the OkHttpClient by pulling a logging interceptor, a Cache and SharedPreferences from
 * three providers and passing them to NetworkModule.provideOkHttpClient. Those providers are fed
 * by the interceptor, cache and preference factories in this document, and the client produced
 * here is what the Retrofit factory consumes. get resolves the three dependencies on every call
 * and delegates to the static method, which refuses a null client.
 */
package com.syrano.qkoshop.di;

import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  /**
   * Supplies the Cache passed as the second argument of the module method.
   */
  private final Provider<Cache> myCacheProvider;

  /**
   * Supplies the SharedPreferences given to the module when the client is built.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider, Provider<Cache> myCacheProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.myCacheProvider = myCacheProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the interceptor, then the cache, then the
    // preferences are resolved, each on every call, before the module builds the client.
    return provideOkHttpClient(module, interceptorProvider.get(), myCacheProvider.get(), preferencesProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider, Provider<Cache> myCacheProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, interceptorProvider, myCacheProvider, preferencesProvider);
  }

  /**
   * Static entry point that can be called with ready instances; the argument order must match the
   * module method's signature.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, HttpLoggingInterceptor interceptor,
      Cache myCache, SharedPreferences preferences) {
    OkHttpClient client = instance.provideOkHttpClient(interceptor, myCache, preferences);
    // A null client throws a NullPointerException here rather than reaching Retrofit.
    Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
