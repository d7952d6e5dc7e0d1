/*
 * Builds a ChannelPushNotificationHandler for Dagger in two steps: it calls the no-argument
 * constructor, then writes six dependencies straight into the new object's fields. Four of them
 * (configuration, local storage, subscription helper, utils) go through the static setters of
 * PushNotificationHandler_MembersInjector, which accept this type as a PushNotificationHandler.
 * The other two (context and channel manager) go through
 * ChannelPushNotificationHandler_MembersInjector. The providers are only stored here and are not
 * asked for values until get runs.
 */
package com.soldarel.protectus.x.push;

import android.content.Context;

import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelPushNotificationHandler_Factory
        implements Factory<ChannelPushNotificationHandler> {
    /**
     * Each provider is kept unresolved; get asks every one of them once per call, so whether two
     * handlers share a dependency depends on how that provider is bound.
     */
    private final Provider<Configuration> configurationProvider;

    private final Provider<LocalStorage> localStorageProvider;

    private final Provider<SubscriptionHelper> subscriptionHelperProvider;

    private final Provider<Utils> utilsProvider;

    private final Provider<Context> contextProvider;

    private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

    public ChannelPushNotificationHandler_Factory(
            Provider<Configuration> configurationProvider,
            Provider<LocalStorage> localStorageProvider,
            Provider<SubscriptionHelper> subscriptionHelperProvider,
            Provider<Utils> utilsProvider,
            Provider<Context> contextProvider,
            Provider<NotificationChannelManager> notificationChannelManagerProvider) {
        this.configurationProvider = configurationProvider;
        this.localStorageProvider = localStorageProvider;
        this.subscriptionHelperProvider = subscriptionHelperProvider;
        this.utilsProvider = utilsProvider;
        this.contextProvider = contextProvider;
        this.notificationChannelManagerProvider = notificationChannelManagerProvider;
    }

    /**
     * Fields are filled only after construction, so the handler's constructor sees all six of them
     * unset and must not use them.
     */
    @Override
    public ChannelPushNotificationHandler get() {
        ChannelPushNotificationHandler instance = newInstance();
        // The inherited fields are written first and the handler's own two fields last; this keeps
        // the same order as ChannelPushNotificationHandler_MembersInjector.injectMembers.
        PushNotificationHandler_MembersInjector.injectConfiguration(instance, configurationProvider.get());
        PushNotificationHandler_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
        PushNotificationHandler_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
        PushNotificationHandler_MembersInjector.injectUtils(instance, utilsProvider.get());
        ChannelPushNotificationHandler_MembersInjector.injectContext(instance, contextProvider.get());
        ChannelPushNotificationHandler_MembersInjector.injectNotificationChannelManager(instance, notificationChannelManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point that does the same as the constructor; it performs no checks on the
     * providers it is given.
     */
    public static ChannelPushNotificationHandler_Factory create(
            Provider<Configuration> configurationProvider,
            Provider<LocalStorage> localStorageProvider,
            Provider<SubscriptionHelper> subscriptionHelperProvider,
            Provider<Utils> utilsProvider,
            Provider<Context> contextProvider,
            Provider<NotificationChannelManager> notificationChannelManagerProvider) {
        return new ChannelPushNotificationHandler_Factory(configurationProvider, localStorageProvider, subscriptionHelperProvider, utilsProvider, contextProvider, notificationChannelManagerProvider);
    }

    /**
     * Returns a bare handler with all six fields unset; a caller using it directly must fill them,
     * for example through ChannelPushNotificationHandler_MembersInjector.
     */
    public static ChannelPushNotificationHandler newInstance() {
        return new ChannelPushNotificationHandler();
    }
}
