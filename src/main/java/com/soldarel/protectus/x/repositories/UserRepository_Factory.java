/*
 * Builds UserRepository objects for Dagger. get constructs the repository and then sets its
 * localStorage field through UserRepository_MembersInjector before returning it.
 */
package com.soldarel.protectus.x.repositories;

import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<LocalStorage> localStorageProvider;

  public UserRepository_Factory(Provider<LocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public UserRepository get() {
    // The instance from newInstance has no LocalStorage until the next line sets one.
    UserRepository instance = newInstance();
    UserRepository_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static UserRepository_Factory create(Provider<LocalStorage> localStorageProvider) {
    return new UserRepository_Factory(localStorageProvider);
  }

  public static UserRepository newInstance() {
    return new UserRepository();
  }
}
