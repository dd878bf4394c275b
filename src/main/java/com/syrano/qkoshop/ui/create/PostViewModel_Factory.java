/*
 * Builds PostViewModel instances from four providers: a Context, a PostRepository, a
 * QueueRepository and SharedPreferences. The constructor and create() only store the providers,
 * and nothing is fetched until get(). get() pulls one value from each provider and passes them to
 * newInstance in the order the PostViewModel constructor takes them. newInstance can also be
 * called directly with ready values, bypassing the providers.
 */
package com.syrano.qkoshop.ui.create;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrano.qkoshop.data.repository.QueueRepository;
import com.syrano.qkoshop.data.repository.post.PostRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostViewModel_Factory implements Provider<PostViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<QueueRepository> queueRepositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public PostViewModel_Factory(Provider<Context> contextProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<QueueRepository> queueRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.queueRepositoryProvider = queueRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static PostViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<QueueRepository> queueRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new PostViewModel_Factory(contextProvider, postRepositoryProvider, queueRepositoryProvider, preferencesProvider);
  }

  public static PostViewModel newInstance(Context context, PostRepository postRepository,
      QueueRepository queueRepository, SharedPreferences preferences) {
    return new PostViewModel(context, postRepository, queueRepository, preferences);
  }

  @Override
  public PostViewModel get() {
    // Each call asks every provider again, so each call yields a new PostViewModel, and each
    // dependency is new or shared according to its provider.
    return newInstance(contextProvider.get(), postRepositoryProvider.get(), queueRepositoryProvider.get(), preferencesProvider.get());
  }
}
