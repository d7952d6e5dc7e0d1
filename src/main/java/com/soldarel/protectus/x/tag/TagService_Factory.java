/*
 * Creates TagService objects for callers that hold one Provider per dependency. get constructs the
 * service with its no-argument constructor. It then assigns the api, user repository, local
 * storage and phone name helper fields through the static setters in TagService_MembersInjector.
 * Each provider is asked for a value on every call, so any reuse of instances depends on the
 * providers themselves.
 */
package com.soldarel.protectus.x.tag;

import com.soldarel.protectus.x.api.CoroutinesApi;
import com.soldarel.protectus.x.repositories.UserRepository;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.PhoneNameHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagService_Factory implements Factory<TagService> {
  private final Provider<CoroutinesApi> apiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<PhoneNameHelper> phoneNameHelperProvider;

  public TagService_Factory(Provider<CoroutinesApi> apiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<PhoneNameHelper> phoneNameHelperProvider) {
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
    this.phoneNameHelperProvider = phoneNameHelperProvider;
  }

  /**
   * Fields are filled in a fixed order: api, user repository, local storage, phone name helper. If
   * any provider throws, the exception propagates and the partly filled instance is never
   * returned.
   */
  @Override
  public TagService get() {
    TagService instance = newInstance();
    TagService_MembersInjector.injectApi(instance, apiProvider.get());
    TagService_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    TagService_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    TagService_MembersInjector.injectPhoneNameHelper(instance, phoneNameHelperProvider.get());
    return instance;
  }

  public static TagService_Factory create(Provider<CoroutinesApi> apiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<PhoneNameHelper> phoneNameHelperProvider) {
    return new TagService_Factory(apiProvider, userRepositoryProvider, localStorageProvider, phoneNameHelperProvider);
  }

  /**
   * Constructs the service without assigning anything, so all four injected fields stay unset
   * until a setter or injectMembers fills them.
   */
  public static TagService newInstance() {
    return new TagService();
  }
}
