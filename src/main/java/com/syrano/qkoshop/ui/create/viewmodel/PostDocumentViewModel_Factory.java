/*
 * Builds PostDocumentViewModel instances from a PostRepository provider and a Context provider.
 * create() and the constructor only store the providers. get() pulls one value from each and
 * passes them to newInstance repository first, matching the PostDocumentViewModel constructor's
 * parameter order.
 */
package com.syrano.qkoshop.ui.create.viewmodel;

import android.content.Context;

import com.syrano.qkoshop.data.repository.post.PostRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostDocumentViewModel_Factory implements Provider<PostDocumentViewModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<Context> contextProvider;

  public PostDocumentViewModel_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<Context> contextProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static PostDocumentViewModel_Factory create(
      Provider<PostRepository> postRepositoryProvider, Provider<Context> contextProvider) {
    return new PostDocumentViewModel_Factory(postRepositoryProvider, contextProvider);
  }

  public static PostDocumentViewModel newInstance(PostRepository postRepository, Context context) {
    return new PostDocumentViewModel(postRepository, context);
  }

  @Override
  public PostDocumentViewModel get() {
    // Each call builds a new view model and queries both providers again.
    return newInstance(postRepositoryProvider.get(), contextProvider.get());
  }
}
