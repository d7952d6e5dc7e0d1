/*
 * Sets Configuration, LocalStorage and SubscriptionHelper on an existing
 * LegacyPushNotificationHandler. These are the same three fields, through the same shared setters,
 * that LegacyPushNotificationHandler_Factory.get uses. It defines no static setters of its own;
 * all three writes go through PushNotificationHandler_MembersInjector. Each injectMembers call
 * asks each provider exactly once.
 */
package com.soldarel.protectus.utils.push;

import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegacyPushNotificationHandler_MembersInjector
    implements MembersInjector<LegacyPushNotificationHandler> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  public LegacyPushNotificationHandler_MembersInjector(
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider) {
    this.configurationProvider = configurationProvider;
    this.localStorageProvider = localStorageProvider;
    this.subscriptionHelperProvider = subscriptionHelperProvider;
  }

  /**
   * Returns the interface type, so callers see only injectMembers.
   */
  public static MembersInjector<LegacyPushNotificationHandler> create(
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider) {
    return new LegacyPushNotificationHandler_MembersInjector(
        configurationProvider, localStorageProvider, subscriptionHelperProvider);
  }

  @Override
  public void injectMembers(LegacyPushNotificationHandler instance) {
    PushNotificationHandler_MembersInjector.injectConfiguration(
        instance, configurationProvider.get());
    PushNotificationHandler_MembersInjector.injectLocalStorage(
        instance, localStorageProvider.get());
    PushNotificationHandler_MembersInjector.injectSubscriptionHelper(
        instance, subscriptionHelperProvider.get());
  }
}
