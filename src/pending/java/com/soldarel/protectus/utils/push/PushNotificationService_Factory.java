/*
 * Builds PushNotificationService objects and wires in the channel handler, legacy handler, parser,
 * Api and LocalStorage. get creates the service with its no-argument constructor. It then assigns
 * each dependency through PushNotificationService_MembersInjector's static setters, in the same
 * order injectMembers uses. Each provider is queried once per get call. Whether a service shares
 * its handlers or parser with other objects therefore depends only on the providers passed in.
 */
package com.soldarel.protectus.utils.push;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationService_Factory
    implements Factory<PushNotificationService> {
  private final Provider<ChannelPushNotificationHandler> channelPushHandlerProvider;

  private final Provider<LegacyPushNotificationHandler> legacyPushHandlerProvider;

  private final Provider<PushNotificationParser> pushNotificationParserProvider;

  private final Provider<Api> apiProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public PushNotificationService_Factory(
      Provider<ChannelPushNotificationHandler> channelPushHandlerProvider,
      Provider<LegacyPushNotificationHandler> legacyPushHandlerProvider,
      Provider<PushNotificationParser> pushNotificationParserProvider,
      Provider<Api> apiProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.channelPushHandlerProvider = channelPushHandlerProvider;
    this.legacyPushHandlerProvider = legacyPushHandlerProvider;
    this.pushNotificationParserProvider = pushNotificationParserProvider;
    this.apiProvider = apiProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public PushNotificationService get() {
    // Until the five setters below run, every dependency field of the service is unset.
    PushNotificationService instance = newInstance();
    PushNotificationService_MembersInjector.injectChannelPushHandler(
        instance, channelPushHandlerProvider.get());
    PushNotificationService_MembersInjector.injectLegacyPushHandler(
        instance, legacyPushHandlerProvider.get());
    PushNotificationService_MembersInjector.injectPushNotificationParser(
        instance, pushNotificationParserProvider.get());
    // The setters write separate fields, so their order only decides which provider is asked
    // first. That matters when one throws, since later providers are then never called.
    PushNotificationService_MembersInjector.injectApi(instance, apiProvider.get());
    PushNotificationService_MembersInjector.injectLocalStorage(
        instance, localStorageProvider.get());
    return instance;
  }

  /**
   * Static entry point; it holds the five providers and calls none of them.
   */
  public static PushNotificationService_Factory create(
      Provider<ChannelPushNotificationHandler> channelPushHandlerProvider,
      Provider<LegacyPushNotificationHandler> legacyPushHandlerProvider,
      Provider<PushNotificationParser> pushNotificationParserProvider,
      Provider<Api> apiProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new PushNotificationService_Factory(
        channelPushHandlerProvider,
        legacyPushHandlerProvider,
        pushNotificationParserProvider,
        apiProvider,
        localStorageProvider);
  }

  /**
   * Skips all injection, so a service from here alone has no dependencies until injectMembers or
   * the static setters fill them.
   */
  public static PushNotificationService newInstance() {
    return new PushNotificationService();
  }
}
