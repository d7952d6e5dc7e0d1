/*
 * Fills the four injected fields of an already constructed NewApi. injectMembers pulls one value
 * from each stored provider and hands it to a static setter; the setters can also be called on
 * their own, as NewApi_Factory does with values it obtains itself.
 */
package com.soldarel.protectus.utils.api;

import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.api.ApiQueue;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewApi_MembersInjector implements MembersInjector<NewApi> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ApiQueue> apiQueueProvider;

  private final Provider<Utils> utilsProvider;

  public NewApi_MembersInjector(Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider, Provider<ApiQueue> apiQueueProvider,
      Provider<Utils> utilsProvider) {
    this.configurationProvider = configurationProvider;
    this.localStorageProvider = localStorageProvider;
    this.apiQueueProvider = apiQueueProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<NewApi> create(Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider, Provider<ApiQueue> apiQueueProvider,
      Provider<Utils> utilsProvider) {
    return new NewApi_MembersInjector(configurationProvider, localStorageProvider, apiQueueProvider, utilsProvider);
  }

  /**
   * A provider that throws stops the sequence: fields earlier in this order keep their new values
   * and later ones stay as they were.
   */
  @Override
  public void injectMembers(NewApi instance) {
    injectConfiguration(instance, configurationProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectApiQueue(instance, apiQueueProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  /**
   * These setters assign NewApi's fields directly from this package, which needs those fields to
   * be at least package-visible; no null check is made on the value.
   */
  public static void injectConfiguration(NewApi instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectLocalStorage(NewApi instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectApiQueue(NewApi instance, ApiQueue apiQueue) {
    instance.apiQueue = apiQueue;
  }

  public static void injectUtils(NewApi instance, Utils utils) {
    instance.utils = utils;
  }
}
