/*
 * Dagger factory for CoroutinesApi. get constructs the object with no arguments and then fills
 * four fields (configuration, local storage, ApiQueue and Utils) through the static setters of
 * CoroutinesApi_MembersInjector. Each of the four providers is asked once per get, so each new
 * CoroutinesApi holds whatever its providers return at that moment.
 */
package com.soldarel.protectus.x.api;

import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoroutinesApi_Factory implements Factory<CoroutinesApi> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ApiQueue> apiQueueProvider;

  private final Provider<Utils> utilsProvider;

  public CoroutinesApi_Factory(Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider, Provider<ApiQueue> apiQueueProvider,
      Provider<Utils> utilsProvider) {
    this.configurationProvider = configurationProvider;
    this.localStorageProvider = localStorageProvider;
    this.apiQueueProvider = apiQueueProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public CoroutinesApi get() {
    // Fields are injected in order: configuration, local storage, queue, utils. If any provider
    // throws, the partly filled instance is never returned.
    CoroutinesApi instance = newInstance();
    CoroutinesApi_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    CoroutinesApi_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    CoroutinesApi_MembersInjector.injectApiQueue(instance, apiQueueProvider.get());
    CoroutinesApi_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static CoroutinesApi_Factory create(Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider, Provider<ApiQueue> apiQueueProvider,
      Provider<Utils> utilsProvider) {
    return new CoroutinesApi_Factory(configurationProvider, localStorageProvider, apiQueueProvider, utilsProvider);
  }

  /**
   * Returns an instance with none of the four fields set, so it must be injected before use.
   */
  public static CoroutinesApi newInstance() {
    return new CoroutinesApi();
  }
}
