/*
 * Fills the five @Inject fields of PushMessagingService. On the Provider path, the constructor or
 * create stores one Provider per dependency, and injectMembers calls each Provider once, in this
 * order: localStorage, notificationHelper, utils, mixpanel, api. Each static inject method assigns
 * one field directly. DaggerPushMessagingServiceComponent calls these static methods with values
 * read from SoldaRelComponent instead of building an instance of this class. A value passed in is
 * stored unchecked, null included.
 */
package com.soldarel.protectus.services.notifications;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.NotificationHelper;
import com.soldarel.protectus.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushMessagingService_MembersInjector implements MembersInjector<PushMessagingService> {
  private final Provider<LocalStorage> localStorageProvider;
  private final Provider<NotificationHelper> notificationHelperProvider;
  private final Provider<Utils> utilsProvider;
  private final Provider<Mixpanel> mixpanelProvider;
  private final Provider<Api> apiProvider;

  public PushMessagingService_MembersInjector(Provider<LocalStorage> localStorageProvider,
      Provider<NotificationHelper> notificationHelperProvider, Provider<Utils> utilsProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<Api> apiProvider) {
    this.localStorageProvider = localStorageProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.utilsProvider = utilsProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the object typed as
   * MembersInjector.
   */
  public static MembersInjector<PushMessagingService> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<NotificationHelper> notificationHelperProvider, Provider<Utils> utilsProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<Api> apiProvider) {
    return new PushMessagingService_MembersInjector(localStorageProvider, notificationHelperProvider, utilsProvider, mixpanelProvider, apiProvider);
  }

  /**
   * If one Provider's get throws, the fields after it in this order stay unset.
   */
  @Override
  public void injectMembers(PushMessagingService instance) {
    injectLocalStorage(instance, localStorageProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Direct field writes like this one require the target field to be non-private in
   * PushMessagingService.
   */
  public static void injectLocalStorage(PushMessagingService instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectNotificationHelper(PushMessagingService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectUtils(PushMessagingService instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectMixpanel(PushMessagingService instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  public static void injectApi(PushMessagingService instance, Api api) {
    instance.api = api;
  }
}
