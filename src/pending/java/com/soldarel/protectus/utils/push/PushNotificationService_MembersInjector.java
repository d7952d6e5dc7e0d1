/*
 * Fills the five dependency fields of an existing PushNotificationService: the channel and legacy
 * push handlers, the parser, Api and LocalStorage. injectMembers asks each provider once and
 * assigns the fields directly. The five static setters assign one field each, and
 * PushNotificationService_Factory.get calls them after constructing the service. Both paths write
 * the same fields. Adding or renaming a service dependency therefore means changing injectMembers,
 * the matching static setter, the constructor and create here, and the factory as well. Fields are
 * written without synchronization or null checks.
 */
package com.soldarel.protectus.utils.push;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationService_MembersInjector
    implements MembersInjector<PushNotificationService> {
  private final Provider<ChannelPushNotificationHandler> channelPushHandlerProvider;

  private final Provider<LegacyPushNotificationHandler> legacyPushHandlerProvider;

  private final Provider<PushNotificationParser> pushNotificationParserProvider;

  private final Provider<Api> apiProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public PushNotificationService_MembersInjector(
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

  public static MembersInjector<PushNotificationService> create(
      Provider<ChannelPushNotificationHandler> channelPushHandlerProvider,
      Provider<LegacyPushNotificationHandler> legacyPushHandlerProvider,
      Provider<PushNotificationParser> pushNotificationParserProvider,
      Provider<Api> apiProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new PushNotificationService_MembersInjector(
        channelPushHandlerProvider,
        legacyPushHandlerProvider,
        pushNotificationParserProvider,
        apiProvider,
        localStorageProvider);
  }

  @Override
  public void injectMembers(PushNotificationService instance) {
    instance.channelPushHandler = channelPushHandlerProvider.get();
    instance.legacyPushHandler = legacyPushHandlerProvider.get();
    instance.pushNotificationParser = pushNotificationParserProvider.get();
    instance.api = apiProvider.get();
    instance.localStorage = localStorageProvider.get();
  }

  /**
   * Each static setter is a bare assignment with no null check. The factory relies on these
   * setters, so construction and later injection share one write path per field.
   */
  public static void injectChannelPushHandler(
      PushNotificationService instance,
      ChannelPushNotificationHandler channelPushHandler) {
    instance.channelPushHandler = channelPushHandler;
  }

  public static void injectLegacyPushHandler(
      PushNotificationService instance,
      LegacyPushNotificationHandler legacyPushHandler) {
    instance.legacyPushHandler = legacyPushHandler;
  }

  public static void injectPushNotificationParser(
      PushNotificationService instance,
      PushNotificationParser pushNotificationParser) {
    instance.pushNotificationParser = pushNotificationParser;
  }

  public static void injectApi(PushNotificationService instance, Api api) {
    instance.api = api;
  }

  public static void injectLocalStorage(
      PushNotificationService instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
