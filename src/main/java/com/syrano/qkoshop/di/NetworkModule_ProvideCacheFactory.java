/*
 * Supplies an OkHttp Cache by passing a Context to NetworkModule.provideCache. The cache it
 * returns is one of the three inputs of the OkHttpClient factory in this document.
 */
package com.syrano.qkoshop.di;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideCacheFactory implements Provider<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCacheFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Resolves the Context anew on each call before delegating to the static method.
    return provideCache(module, contextProvider.get());
  }

  public static NetworkModule_ProvideCacheFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCacheFactory(module, contextProvider);
  }

  public static Cache provideCache(NetworkModule instance, Context context) {
    Cache cache = instance.provideCache(context);
    // A null cache from the module throws a NullPointerException with this message.
    Objects.requireNonNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
