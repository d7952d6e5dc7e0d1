package com.soldarel.protectus.utils.push;

import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationHandler_MembersInjector
    implements MembersInjector<PushNotificationHandler> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  public PushNotificationHandler_MembersInjector(
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider) {
    this.configurationProvider = configurationProvider;
    this.localStorageProvider = localStorageProvider;
    this.subscriptionHelperProvider = subscriptionHelperProvider;
  }

  public static MembersInjector<PushNotificationHandler> create(
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider) {
    return new PushNotificationHandler_MembersInjector(
        configurationProvider, localStorageProvider, subscriptionHelperProvider);
  }

  @Override
  public void injectMembers(PushNotificationHandler instance) {
    instance.configuration = configurationProvider.get();
    instance.localStorage = localStorageProvider.get();
    instance.subscriptionHelper = subscriptionHelperProvider.get();
  }

  public static void injectConfiguration(
      PushNotificationHandler instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectLocalStorage(
      PushNotificationHandler instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectSubscriptionHelper(
      PushNotificationHandler instance, SubscriptionHelper subscriptionHelper) {
    instance.subscriptionHelper = subscriptionHelper;
  }
}
