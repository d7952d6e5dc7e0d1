/*
 * Fills the seven injectable fields of a PushNotificationHelper from Dagger providers. The
 * constructor or create stores one Provider per dependency. Each injectMembers call then takes a
 * value from every provider and passes it to the matching static inject method, which writes the
 * field directly. The static methods are public and can be called on their own to set a single
 * field with a value the caller already has. Whether two helpers end up sharing a handler depends
 * on each provider's scope, not on this class.
 */
package com.soldarel.protectus.x.push;

import android.content.Context;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationHelper_MembersInjector implements MembersInjector<PushNotificationHelper> {
  /**
   * One provider per injected field. None of them is asked for a value until injectMembers runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ChannelPushNotificationHandler> channelPushHandlerProvider;

  private final Provider<LegacyPushNotificationHandler> legacyPushHandlerProvider;

  private final Provider<PushNotificationParser> pushNotificationParserProvider;

  private final Provider<Api> apiProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<PushConfirmationHandler> pushConfirmationHandlerProvider;

  /**
   * Only stores the providers, so no dependency is created while the injector is built.
   */
  public PushNotificationHelper_MembersInjector(Provider<Context> contextProvider,
      Provider<ChannelPushNotificationHandler> channelPushHandlerProvider,
      Provider<LegacyPushNotificationHandler> legacyPushHandlerProvider,
      Provider<PushNotificationParser> pushNotificationParserProvider, Provider<Api> apiProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<PushConfirmationHandler> pushConfirmationHandlerProvider) {
    this.contextProvider = contextProvider;
    this.channelPushHandlerProvider = channelPushHandlerProvider;
    this.legacyPushHandlerProvider = legacyPushHandlerProvider;
    this.pushNotificationParserProvider = pushNotificationParserProvider;
    this.apiProvider = apiProvider;
    this.localStorageProvider = localStorageProvider;
    this.pushConfirmationHandlerProvider = pushConfirmationHandlerProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<PushNotificationHelper> create(
      Provider<Context> contextProvider,
      Provider<ChannelPushNotificationHandler> channelPushHandlerProvider,
      Provider<LegacyPushNotificationHandler> legacyPushHandlerProvider,
      Provider<PushNotificationParser> pushNotificationParserProvider, Provider<Api> apiProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<PushConfirmationHandler> pushConfirmationHandlerProvider) {
    return new PushNotificationHelper_MembersInjector(
        contextProvider,
        channelPushHandlerProvider,
        legacyPushHandlerProvider,
        pushNotificationParserProvider,
        apiProvider,
        localStorageProvider,
        pushConfirmationHandlerProvider);
  }

  /**
   * Injects the {@code Inject} annotated fields of the given instance.
   */
  @Override
  public void injectMembers(PushNotificationHelper instance) {
    // Fields are set in declaration order. If any provider throws, the fields after it stay unset.
    // Each get() may build a new object or return a shared one, depending on that provider.
    injectContext(instance, contextProvider.get());
    injectChannelPushHandler(instance, channelPushHandlerProvider.get());
    injectLegacyPushHandler(instance, legacyPushHandlerProvider.get());
    injectPushNotificationParser(instance, pushNotificationParserProvider.get());
    injectApi(instance, apiProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectPushConfirmationHandler(instance, pushConfirmationHandlerProvider.get());
  }

  public static void injectContext(PushNotificationHelper instance, Context context) {
    // Assigns the field from another class, so the field cannot be private and must be reachable
    // from this package. A null argument is not checked and simply stores null.
    instance.context = context;
  }

  public static void injectChannelPushHandler(PushNotificationHelper instance,
      ChannelPushNotificationHandler channelPushHandler) {
    instance.channelPushHandler = channelPushHandler;
  }

  public static void injectLegacyPushHandler(PushNotificationHelper instance,
      LegacyPushNotificationHandler legacyPushHandler) {
    instance.legacyPushHandler = legacyPushHandler;
  }

  public static void injectPushNotificationParser(PushNotificationHelper instance,
      PushNotificationParser pushNotificationParser) {
    instance.pushNotificationParser = pushNotificationParser;
  }

  public static void injectApi(PushNotificationHelper instance, Api api) {
    instance.api = api;
  }

  public static void injectLocalStorage(PushNotificationHelper instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectPushConfirmationHandler(PushNotificationHelper instance,
      PushConfirmationHandler pushConfirmationHandler) {
    instance.pushConfirmationHandler = pushConfirmationHandler;
  }
}
