/*
 * Creates ChatViewModel instances for the dependency graph. Each get call asks the provider for a
 * UserRepository and passes it to newInstance, which only calls the constructor. create wraps a
 * given provider in a new factory.
 */
package com.syrano.qkoshop.ui.chat;

import com.syrano.qkoshop.data.repository.UserRepository;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Provider<ChatViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public ChatViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new ChatViewModel_Factory(repositoryProvider);
  }

  public static ChatViewModel newInstance(UserRepository repository) {
    return new ChatViewModel(repository);
  }
}
