/*
 * Supplies the Moshi instance from NetworkModule.provideMoshi. It takes no dependencies, and the
 * Retrofit factory pulls Moshi from it.
 */
package com.syrano.qkoshop.di;

import com.squareup.moshi.Moshi;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_ProvideMoshiFactory implements Provider<Moshi> {
  private final NetworkModule module;

  public NetworkModule_ProvideMoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    // Each call goes back to the module method.
    return provideMoshi(module);
  }

  public static NetworkModule_ProvideMoshiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(NetworkModule instance) {
    Moshi moshi = instance.provideMoshi();
    // Rejects a null Moshi with a NullPointerException.
    Objects.requireNonNull(moshi, "Cannot return null from a non-@Nullable @Provides method");
    return moshi;
  }
}
