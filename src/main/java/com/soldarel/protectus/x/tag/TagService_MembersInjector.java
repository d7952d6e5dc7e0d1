/*
 * Assigns the four dependency fields of an existing TagService: api, user repository, local
 * storage and phone name helper. Callers supply the providers through the constructor or create.
 * injectMembers then draws one value from each provider per call and routes it to the matching
 * static setter. TagService_Factory calls these same setters directly after building a new
 * instance, so both paths write the fields identically.
 */
package com.soldarel.protectus.x.tag;

import com.soldarel.protectus.x.api.CoroutinesApi;
import com.soldarel.protectus.x.repositories.UserRepository;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.PhoneNameHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagService_MembersInjector implements MembersInjector<TagService> {
  private final Provider<CoroutinesApi> apiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<PhoneNameHelper> phoneNameHelperProvider;

  /**
   * Keeps the providers without invoking them. Values are first requested inside injectMembers.
   */
  public TagService_MembersInjector(Provider<CoroutinesApi> apiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<PhoneNameHelper> phoneNameHelperProvider) {
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
    this.phoneNameHelperProvider = phoneNameHelperProvider;
  }

  public static MembersInjector<TagService> create(Provider<CoroutinesApi> apiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<PhoneNameHelper> phoneNameHelperProvider) {
    return new TagService_MembersInjector(apiProvider, userRepositoryProvider, localStorageProvider, phoneNameHelperProvider);
  }

  /**
   * Runs the setters in a fixed order. A provider that throws stops the sequence: fields set
   * before it keep their new values, and fields after it keep their old ones.
   */
  @Override
  public void injectMembers(TagService instance) {
    injectApi(instance, apiProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectPhoneNameHelper(instance, phoneNameHelperProvider.get());
  }

  /**
   * Writes the field directly. It requires the field to be visible from this package and accepts
   * null.
   */
  public static void injectApi(TagService instance, CoroutinesApi api) {
    instance.api = api;
  }

  public static void injectUserRepository(TagService instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLocalStorage(TagService instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectPhoneNameHelper(TagService instance,
      PhoneNameHelper phoneNameHelper) {
    instance.phoneNameHelper = phoneNameHelper;
  }
}
