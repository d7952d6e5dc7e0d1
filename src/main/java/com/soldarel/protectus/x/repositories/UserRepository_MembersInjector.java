/*
 * Injects the single localStorage field of a UserRepository. The provider is kept from
 * construction and is read once per injectMembers call. The static setter is shared with
 * UserRepository_Factory.
 */
package com.soldarel.protectus.x.repositories;

import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRepository_MembersInjector implements MembersInjector<UserRepository> {
  private final Provider<LocalStorage> localStorageProvider;

  public UserRepository_MembersInjector(Provider<LocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<UserRepository> create(
      Provider<LocalStorage> localStorageProvider) {
    return new UserRepository_MembersInjector(localStorageProvider);
  }

  /**
   * Injects the {@code Inject} annotated fields of the given instance.
   */
  @Override
  public void injectMembers(UserRepository instance) {
    // A fresh get() happens on every call, so whether repositories share one LocalStorage depends
    // on the provider's scope.
    injectLocalStorage(instance, localStorageProvider.get());
  }

  public static void injectLocalStorage(UserRepository instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
