/*
 * Sets the four fields that PushNotificationHandler declares: configuration, local storage,
 * subscription helper and utils. Its static setters are what both the channel and the legacy
 * handler factories and members injectors call for these inherited fields, so any change to a
 * setter affects both handler types. injectMembers fills an existing instance from four providers,
 * each asked once per call.
 */
package com.soldarel.protectus.x.push;

import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationHandler_MembersInjector
        implements MembersInjector<PushNotificationHandler> {
    /**
     * The providers are used only by injectMembers; the static setters below take ready values and
     * never touch these fields.
     */
    private final Provider<Configuration> configurationProvider;

    private final Provider<LocalStorage> localStorageProvider;

    private final Provider<SubscriptionHelper> subscriptionHelperProvider;

    private final Provider<Utils> utilsProvider;

    public PushNotificationHandler_MembersInjector(
            Provider<Configuration> configurationProvider,
            Provider<LocalStorage> localStorageProvider,
            Provider<SubscriptionHelper> subscriptionHelperProvider,
            Provider<Utils> utilsProvider) {
        this.configurationProvider = configurationProvider;
        this.localStorageProvider = localStorageProvider;
        this.subscriptionHelperProvider = subscriptionHelperProvider;
        this.utilsProvider = utilsProvider;
    }

    public static MembersInjector<PushNotificationHandler> create(
            Provider<Configuration> configurationProvider,
            Provider<LocalStorage> localStorageProvider,
            Provider<SubscriptionHelper> subscriptionHelperProvider,
            Provider<Utils> utilsProvider) {
        return new PushNotificationHandler_MembersInjector(configurationProvider, localStorageProvider, subscriptionHelperProvider, utilsProvider);
    }

    /**
     * Fields are written in the same order the subclass factories use. Any earlier value is
     * overwritten.
     */
    @Override
    public void injectMembers(PushNotificationHandler instance) {
        injectConfiguration(instance, configurationProvider.get());
        injectLocalStorage(instance, localStorageProvider.get());
        injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
        injectUtils(instance, utilsProvider.get());
    }

    /**
     * Takes the base type, so callers may pass a ChannelPushNotificationHandler or a
     * LegacyPushNotificationHandler. The field is assigned directly, which needs it to be
     * non-private.
     */
    public static void injectConfiguration(PushNotificationHandler instance,
            Configuration configuration) {
        instance.configuration = configuration;
    }

    /**
     * Stores the given LocalStorage as is, including null.
     */
    public static void injectLocalStorage(PushNotificationHandler instance,
            LocalStorage localStorage) {
        instance.localStorage = localStorage;
    }

    /**
     * Stores the given SubscriptionHelper as is, replacing any earlier value.
     */
    public static void injectSubscriptionHelper(PushNotificationHandler instance,
            SubscriptionHelper subscriptionHelper) {
        instance.subscriptionHelper = subscriptionHelper;
    }

    /**
     * Stores the given Utils as is. NotificationChannelManager has its own utils setter, so the
     * two fields are filled separately.
     */
    public static void injectUtils(PushNotificationHandler instance, Utils utils) {
        instance.utils = utils;
    }
}
