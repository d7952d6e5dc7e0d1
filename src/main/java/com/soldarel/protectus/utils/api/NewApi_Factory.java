/*
 * Builds NewApi instances for Dagger in two steps: the no-argument constructor, then field
 * injection of configuration, local storage, queue and utils from four providers. create and the
 * constructor only store the providers; nothing is resolved until get.
 */
package com.soldarel.protectus.utils.api;

import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.api.ApiQueue;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewApi_Factory implements Factory<NewApi> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ApiQueue> apiQueueProvider;

  private final Provider<Utils> utilsProvider;

  public NewApi_Factory(Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider, Provider<ApiQueue> apiQueueProvider,
      Provider<Utils> utilsProvider) {
    this.configurationProvider = configurationProvider;
    this.localStorageProvider = localStorageProvider;
    this.apiQueueProvider = apiQueueProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public NewApi get() {
    // Each get asks every provider anew, so whether instances are shared depends on the providers'
    // own scoping.
    NewApi instance = newInstance();
    NewApi_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    NewApi_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    NewApi_MembersInjector.injectApiQueue(instance, apiQueueProvider.get());
    NewApi_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static NewApi_Factory create(Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider, Provider<ApiQueue> apiQueueProvider,
      Provider<Utils> utilsProvider) {
    return new NewApi_Factory(configurationProvider, localStorageProvider, apiQueueProvider, utilsProvider);
  }

  /**
   * Yields an object with all four injected fields unset; callers using it directly must inject
   * them before use.
   */
  public static NewApi newInstance() {
    return new NewApi();
  }
}
