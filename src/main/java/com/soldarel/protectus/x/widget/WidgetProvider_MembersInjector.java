/*
 * Fills a WidgetProvider's localStorage and subscriptionHelper fields. injectMembers fetches a new
 * value from each provider on every call and passes it to the static setters. Code that already
 * holds the values can call those setters directly, without a provider.
 */
package com.soldarel.protectus.x.widget;

import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetProvider_MembersInjector implements MembersInjector<WidgetProvider> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  public WidgetProvider_MembersInjector(Provider<LocalStorage> localStorageProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider) {
    this.localStorageProvider = localStorageProvider;
    this.subscriptionHelperProvider = subscriptionHelperProvider;
  }

  public static MembersInjector<WidgetProvider> create(Provider<LocalStorage> localStorageProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider) {
    return new WidgetProvider_MembersInjector(localStorageProvider, subscriptionHelperProvider);
  }

  @Override
  public void injectMembers(WidgetProvider instance) {
    // localStorage is set before subscriptionHelper. If subscriptionHelperProvider.get() throws,
    // the widget keeps the localStorage value already assigned.
    injectLocalStorage(instance, localStorageProvider.get());
    injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
  }

  /**
   * Assigns the field directly with no null check, and replaces any earlier value.
   */
  public static void injectLocalStorage(WidgetProvider instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectSubscriptionHelper(WidgetProvider instance,
      SubscriptionHelper subscriptionHelper) {
    instance.subscriptionHelper = subscriptionHelper;
  }
}
