/*
 * Builds PostImageViewModel instances from a Context provider and a PostRepository provider. The
 * providers are only stored at construction. get() fetches one value from each and hands them,
 * context first, to newInstance, which calls the PostImageViewModel constructor.
 */
package com.syrano.qkoshop.ui.create.viewmodel;

import android.content.Context;

import com.syrano.qkoshop.data.repository.post.PostRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostImageViewModel_Factory implements Provider<PostImageViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  public PostImageViewModel_Factory(Provider<Context> contextProvider,
      Provider<PostRepository> postRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.postRepositoryProvider = postRepositoryProvider;
  }

  public static PostImageViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PostRepository> postRepositoryProvider) {
    return new PostImageViewModel_Factory(contextProvider, postRepositoryProvider);
  }

  public static PostImageViewModel newInstance(Context context, PostRepository postRepository) {
    return new PostImageViewModel(context, postRepository);
  }

  @Override
  public PostImageViewModel get() {
    // A new view model is made on every call, with both dependencies fetched again from their
    // providers.
    return newInstance(contextProvider.get(), postRepositoryProvider.get());
  }
}
