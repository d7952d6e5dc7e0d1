/*
 * Builds ChannelPushNotificationHandler objects for Dagger by creating an empty instance and then
 * filling its fields from four providers. Configuration, LocalStorage and SubscriptionHelper are
 * set through PushNotificationHandler_MembersInjector's static setters, and Utils through
 * ChannelPushNotificationHandler_MembersInjector.injectUtils. An object from this factory
 * therefore gets the same assignments as one filled by that injector. The providers are stored at
 * construction and asked for a value only inside get. Each get call asks every provider once, so
 * whether dependencies are fresh or shared is up to the providers passed in.
 */
package com.soldarel.protectus.utils.push;

import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;
import com.soldarel.protectus.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelPushNotificationHandler_Factory
    implements Factory<ChannelPushNotificationHandler> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  private final Provider<Utils> utilsProvider;

  public ChannelPushNotificationHandler_Factory(
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<Utils> utilsProvider) {
    this.configurationProvider = configurationProvider;
    this.localStorageProvider = localStorageProvider;
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ChannelPushNotificationHandler get() {
    // newInstance uses the no-argument constructor, so no dependency is set yet; the four
    // injections below must run before the object is handed out.
    ChannelPushNotificationHandler instance = newInstance();
    PushNotificationHandler_MembersInjector.injectConfiguration(
        instance, configurationProvider.get());
    PushNotificationHandler_MembersInjector.injectLocalStorage(
        instance, localStorageProvider.get());
    PushNotificationHandler_MembersInjector.injectSubscriptionHelper(
        instance, subscriptionHelperProvider.get());
    // Utils goes through this class's own injector, while the other three fields go through
    // PushNotificationHandler_MembersInjector.
    ChannelPushNotificationHandler_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same arguments as the constructor; it only keeps the four
   * providers and calls none of them.
   */
  public static ChannelPushNotificationHandler_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<Utils> utilsProvider) {
    return new ChannelPushNotificationHandler_Factory(
        configurationProvider,
        localStorageProvider,
        subscriptionHelperProvider,
        utilsProvider);
  }

  public static ChannelPushNotificationHandler newInstance() {
    return new ChannelPushNotificationHandler();
  }
}
