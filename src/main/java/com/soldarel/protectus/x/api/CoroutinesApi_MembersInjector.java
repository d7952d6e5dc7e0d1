/*
 * Fills the four dependency fields of an already constructed CoroutinesApi. injectMembers pulls
 * each value from its stored provider. The static setters take the values directly, which is how
 * CoroutinesApi_Factory uses them after constructing the object itself.
 */
package com.soldarel.protectus.x.api;

import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoroutinesApi_MembersInjector implements MembersInjector<CoroutinesApi> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ApiQueue> apiQueueProvider;

  private final Provider<Utils> utilsProvider;

  public CoroutinesApi_MembersInjector(Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider, Provider<ApiQueue> apiQueueProvider,
      Provider<Utils> utilsProvider) {
    this.configurationProvider = configurationProvider;
    this.localStorageProvider = localStorageProvider;
    this.apiQueueProvider = apiQueueProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<CoroutinesApi> create(
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider, Provider<ApiQueue> apiQueueProvider,
      Provider<Utils> utilsProvider) {
    return new CoroutinesApi_MembersInjector(configurationProvider, localStorageProvider, apiQueueProvider, utilsProvider);
  }

  @Override
  public void injectMembers(CoroutinesApi instance) {
    // Same order as in CoroutinesApi_Factory. Each provider is asked once per call.
    injectConfiguration(instance, configurationProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectApiQueue(instance, apiQueueProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  /**
   * Each static setter writes one package-visible field and does not check for null.
   */
  public static void injectConfiguration(CoroutinesApi instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectLocalStorage(CoroutinesApi instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectApiQueue(CoroutinesApi instance, ApiQueue apiQueue) {
    instance.apiQueue = apiQueue;
  }

  public static void injectUtils(CoroutinesApi instance, Utils utils) {
    instance.utils = utils;
  }
}
