/*
 * Builds a PushNotificationHelper for Dagger and wires into it the objects the other classes here
 * produce: the channel and legacy push handlers and the confirmation handler. It also supplies the
 * parser, Api, local storage and context. It calls the no-argument constructor, then resolves
 * seven providers and writes each result through a static setter of
 * PushNotificationHelper_MembersInjector. The handler providers may construct and fill their own
 * objects in turn when resolved, so one get call can build a whole chain of dependencies.
 */
package com.soldarel.protectus.x.push;

import android.content.Context;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationHelper_Factory
        implements Factory<PushNotificationHelper> {
    private final Provider<Context> contextProvider;

    /**
     * Both handler providers are held together, so every helper receives a channel handler and a
     * legacy handler alike.
     */
    private final Provider<ChannelPushNotificationHandler> channelPushHandlerProvider;

    private final Provider<LegacyPushNotificationHandler> legacyPushHandlerProvider;

    private final Provider<PushNotificationParser> pushNotificationParserProvider;

    private final Provider<Api> apiProvider;

    private final Provider<LocalStorage> localStorageProvider;

    /**
     * The confirmation handler provider is resolved last in get, after the Api and local storage
     * providers.
     */
    private final Provider<PushConfirmationHandler> pushConfirmationHandlerProvider;

    public PushNotificationHelper_Factory(
            Provider<Context> contextProvider,
            Provider<ChannelPushNotificationHandler> channelPushHandlerProvider,
            Provider<LegacyPushNotificationHandler> legacyPushHandlerProvider,
            Provider<PushNotificationParser> pushNotificationParserProvider,
            Provider<Api> apiProvider,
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

    @Override
    public PushNotificationHelper get() {
        // All seven fields are unset until the inject calls below complete, so the constructor
        // cannot use them.
        PushNotificationHelper instance = newInstance();
        PushNotificationHelper_MembersInjector.injectContext(instance, contextProvider.get());
        // Resolving this provider may run a factory that itself resolves six more dependencies
        // before returning.
        PushNotificationHelper_MembersInjector.injectChannelPushHandler(instance, channelPushHandlerProvider.get());
        PushNotificationHelper_MembersInjector.injectLegacyPushHandler(instance, legacyPushHandlerProvider.get());
        PushNotificationHelper_MembersInjector.injectPushNotificationParser(instance, pushNotificationParserProvider.get());
        PushNotificationHelper_MembersInjector.injectApi(instance, apiProvider.get());
        PushNotificationHelper_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
        PushNotificationHelper_MembersInjector.injectPushConfirmationHandler(instance, pushConfirmationHandlerProvider.get());
        return instance;
    }

    /**
     * Static entry point that does the same as the constructor; the seven providers must be passed
     * in this exact order.
     */
    public static PushNotificationHelper_Factory create(
            Provider<Context> contextProvider,
            Provider<ChannelPushNotificationHandler> channelPushHandlerProvider,
            Provider<LegacyPushNotificationHandler> legacyPushHandlerProvider,
            Provider<PushNotificationParser> pushNotificationParserProvider,
            Provider<Api> apiProvider, Provider<LocalStorage> localStorageProvider,
            Provider<PushConfirmationHandler> pushConfirmationHandlerProvider) {
        return new PushNotificationHelper_Factory(contextProvider, channelPushHandlerProvider, legacyPushHandlerProvider, pushNotificationParserProvider, apiProvider, localStorageProvider, pushConfirmationHandlerProvider);
    }

    /**
     * Returns a helper with all seven fields unset; a caller must fill them before use.
     */
    public static PushNotificationHelper newInstance() {
        return new PushNotificationHelper();
    }
}
