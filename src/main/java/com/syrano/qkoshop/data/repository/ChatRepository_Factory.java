/*
 * Builds ChatRepository objects for javax.inject wiring from two providers, one for UserRepository
 * and one for TempDatabase. Each get() asks both providers for a value and passes them to
 * newInstance, which calls the ChatRepository constructor directly; create() only wraps this
 * class's constructor.
 */
package com.syrano.qkoshop.data.repository;

import com.syrano.qkoshop.data.TempDatabase;

import javax.inject.Provider;

public final class ChatRepository_Factory implements Provider<ChatRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TempDatabase> tempDbProvider;

  public ChatRepository_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<TempDatabase> tempDbProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.tempDbProvider = tempDbProvider;
  }

  @Override
  public ChatRepository get() {
    // Java evaluates arguments left to right, so the UserRepository provider is queried before the
    // TempDatabase provider on every call.
    return newInstance(userRepositoryProvider.get(), tempDbProvider.get());
  }

  public static ChatRepository_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<TempDatabase> tempDbProvider) {
    return new ChatRepository_Factory(userRepositoryProvider, tempDbProvider);
  }

  public static ChatRepository newInstance(UserRepository userRepository, TempDatabase tempDb) {
    return new ChatRepository(userRepository, tempDb);
  }
}
