/*
 * Creates LegacyPushNotificationHandler objects by calling the no-argument constructor first. It
 * then sets Configuration, LocalStorage and SubscriptionHelper through
 * PushNotificationHandler_MembersInjector's static setters. Unlike the channel handler factory, it
 * takes three providers and sets no Utils field. Providers are stored at construction and queried
 * only in get, once each per call.
 */
package com.soldarel.protectus.utils.push;

import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyPushNotificationHandler_Factory
    implements Factory<LegacyPushNotificationHandler> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  public LegacyPushNotificationHandler_Factory(
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider) {
    this.configurationProvider = configurationProvider;
    this.localStorageProvider = localStorageProvider;
    this.subscriptionHelperProvider = subscriptionHelperProvider;
  }

  @Override
  public LegacyPushNotificationHandler get() {
    // The object is empty here; the three injections that follow must run before it is returned.
    LegacyPushNotificationHandler instance = newInstance();
    PushNotificationHandler_MembersInjector.injectConfiguration(
        instance, configurationProvider.get());
    PushNotificationHandler_MembersInjector.injectLocalStorage(
        instance, localStorageProvider.get());
    PushNotificationHandler_MembersInjector.injectSubscriptionHelper(
        instance, subscriptionHelperProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; none of the providers is called until get.
   */
  public static LegacyPushNotificationHandler_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider) {
    return new LegacyPushNotificationHandler_Factory(
        configurationProvider, localStorageProvider, subscriptionHelperProvider);
  }

  /**
   * Bypasses injection, so a handler obtained from this method alone has none of the three fields
   * set.
   */
  public static LegacyPushNotificationHandler newInstance() {
    return new LegacyPushNotificationHandler();
  }
}
