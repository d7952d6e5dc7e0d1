/*
 * Copies five dependencies into the fields of a LiteLocationCatchingService. The constructor, or
 * create, stores one Provider per dependency. injectMembers then asks each Provider for a value
 * and passes it to the matching static inject method, which assigns the field directly. The static
 * methods can also be called alone with ready values, skipping the Providers. The fields are
 * filled in this order: api, configuration, localStorage, notificationHelper, utils.
 */
package com.soldarel.protectus.services;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.utils.NotificationHelper;
import com.soldarel.protectus.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiteLocationCatchingService_MembersInjector
    implements MembersInjector<LiteLocationCatchingService> {
  private final Provider<Api> apiProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<Utils> utilsProvider;

  public LiteLocationCatchingService_MembersInjector(
      Provider<Api> apiProvider,
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<Utils> utilsProvider) {
    this.apiProvider = apiProvider;
    this.configurationProvider = configurationProvider;
    this.localStorageProvider = localStorageProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the object typed as
   * MembersInjector.
   */
  public static MembersInjector<LiteLocationCatchingService> create(
      Provider<Api> apiProvider,
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<Utils> utilsProvider) {
    return new LiteLocationCatchingService_MembersInjector(
        apiProvider,
        configurationProvider,
        localStorageProvider,
        notificationHelperProvider,
        utilsProvider);
  }

  /**
   * Each Provider.get() runs once per call. If a Provider builds a new object on each get, then
   * every injected service gets its own instance.
   */
  @Override
  public void injectMembers(LiteLocationCatchingService instance) {
    injectApi(instance, apiProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private in LiteLocationCatchingService. A
   * null value is stored as is.
   */
  public static void injectApi(LiteLocationCatchingService instance, Api api) {
    instance.api = api;
  }

  public static void injectConfiguration(
      LiteLocationCatchingService instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectLocalStorage(
      LiteLocationCatchingService instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectNotificationHelper(
      LiteLocationCatchingService instance, NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectUtils(LiteLocationCatchingService instance, Utils utils) {
    instance.utils = utils;
  }
}
