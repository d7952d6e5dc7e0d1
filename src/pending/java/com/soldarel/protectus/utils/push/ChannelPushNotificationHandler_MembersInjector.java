/*
 * Fills the four dependency fields of an already constructed ChannelPushNotificationHandler from
 * providers, for objects Dagger did not construct itself. injectMembers asks each provider once
 * per call and assigns Configuration, LocalStorage and SubscriptionHelper through
 * PushNotificationHandler_MembersInjector, then writes utils directly. The static injectUtils is
 * the single-field setter that ChannelPushNotificationHandler_Factory.get calls. A change to how
 * utils is stored therefore needs the same change in both injectMembers and injectUtils.
 */
package com.soldarel.protectus.utils.push;

import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;
import com.soldarel.protectus.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelPushNotificationHandler_MembersInjector
    implements MembersInjector<ChannelPushNotificationHandler> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  private final Provider<Utils> utilsProvider;

  public ChannelPushNotificationHandler_MembersInjector(
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<Utils> utilsProvider) {
    this.configurationProvider = configurationProvider;
    this.localStorageProvider = localStorageProvider;
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<ChannelPushNotificationHandler> create(
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<Utils> utilsProvider) {
    return new ChannelPushNotificationHandler_MembersInjector(
        configurationProvider,
        localStorageProvider,
        subscriptionHelperProvider,
        utilsProvider);
  }

  @Override
  public void injectMembers(ChannelPushNotificationHandler instance) {
    PushNotificationHandler_MembersInjector.injectConfiguration(
        instance, configurationProvider.get());
    PushNotificationHandler_MembersInjector.injectLocalStorage(
        instance, localStorageProvider.get());
    PushNotificationHandler_MembersInjector.injectSubscriptionHelper(
        instance, subscriptionHelperProvider.get());
    instance.utils = utilsProvider.get();
  }

  /**
   * Plain assignment with no null check, so a null Utils is stored as is.
   */
  public static void injectUtils(ChannelPushNotificationHandler instance, Utils utils) {
    instance.utils = utils;
  }
}
