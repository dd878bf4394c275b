/*
 * Creates PostAudioViewModel instances from two providers. Each get call asks the PostRepository
 * provider first and then the Context provider, and passes both to newInstance, which calls the
 * constructor. The static create only wraps the two providers in a new factory, and newInstance
 * can be called directly when both values are already at hand.
 */
package com.syrano.qkoshop.ui.chat;

import android.content.Context;

import com.syrano.qkoshop.data.repository.post.PostRepository;

import javax.inject.Provider;

public final class PostAudioViewModel_Factory implements Provider<PostAudioViewModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<Context> contextProvider;

  public PostAudioViewModel_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<Context> contextProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PostAudioViewModel get() {
    // Both providers are asked again on every call, so repeated get calls produce separate view
    // model instances.
    return newInstance(postRepositoryProvider.get(), contextProvider.get());
  }

  public static PostAudioViewModel_Factory create(Provider<PostRepository> postRepositoryProvider,
      Provider<Context> contextProvider) {
    return new PostAudioViewModel_Factory(postRepositoryProvider, contextProvider);
  }

  public static PostAudioViewModel newInstance(PostRepository postRepository, Context context) {
    return new PostAudioViewModel(postRepository, context);
  }
}
