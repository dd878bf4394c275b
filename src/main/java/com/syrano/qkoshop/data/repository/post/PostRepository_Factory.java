/*
 * Supplies PostRepository objects from a single ApiInterface provider. get() reads that provider
 * on every call and passes the value to newInstance, which calls the PostRepository constructor.
 * create() wraps this class's constructor.
 */
package com.syrano.qkoshop.data.repository.post;

import com.syrano.qkoshop.api.ApiInterface;

import javax.inject.Provider;

public final class PostRepository_Factory implements Provider<PostRepository> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public PostRepository_Factory(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public PostRepository get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static PostRepository_Factory create(Provider<ApiInterface> apiInterfaceProvider) {
    return new PostRepository_Factory(apiInterfaceProvider);
  }

  /**
   * Builds one new PostRepository per call, with no caching.
   */
  public static PostRepository newInstance(ApiInterface apiInterface) {
    return new PostRepository(apiInterface);
  }
}
