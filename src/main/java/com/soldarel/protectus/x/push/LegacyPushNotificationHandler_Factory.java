/*
 * Builds a LegacyPushNotificationHandler for Dagger by calling its no-argument constructor and
 * then writing four dependencies into it. All four setters belong to
 * PushNotificationHandler_MembersInjector, so this handler receives only the fields it shares with
 * the base type. Unlike the channel handler's factory, no context or channel manager is supplied.
 */
package com.soldarel.protectus.x.push;

import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyPushNotificationHandler_Factory
        implements Factory<LegacyPushNotificationHandler> {
    private final Provider<Configuration> configurationProvider;

    private final Provider<LocalStorage> localStorageProvider;

    private final Provider<SubscriptionHelper> subscriptionHelperProvider;

    private final Provider<Utils> utilsProvider;

    public LegacyPushNotificationHandler_Factory(
            Provider<Configuration> configurationProvider,
            Provider<LocalStorage> localStorageProvider,
            Provider<SubscriptionHelper> subscriptionHelperProvider,
            Provider<Utils> utilsProvider) {
        this.configurationProvider = configurationProvider;
        this.localStorageProvider = localStorageProvider;
        this.subscriptionHelperProvider = subscriptionHelperProvider;
        this.utilsProvider = utilsProvider;
    }

    /**
     * Resolves each of the four providers once, in field order, and writes the result into the
     * fresh instance before returning it.
     */
    @Override
    public LegacyPushNotificationHandler get() {
        LegacyPushNotificationHandler instance = newInstance();
        PushNotificationHandler_MembersInjector.injectConfiguration(instance, configurationProvider.get());
        PushNotificationHandler_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
        PushNotificationHandler_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
        PushNotificationHandler_MembersInjector.injectUtils(instance, utilsProvider.get());
        return instance;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static LegacyPushNotificationHandler_Factory create(
            Provider<Configuration> configurationProvider,
            Provider<LocalStorage> localStorageProvider,
            Provider<SubscriptionHelper> subscriptionHelperProvider,
            Provider<Utils> utilsProvider) {
        return new LegacyPushNotificationHandler_Factory(configurationProvider, localStorageProvider, subscriptionHelperProvider, utilsProvider);
    }

    /**
     * Returns a handler with its four inherited fields unset; only get fills them.
     */
    public static LegacyPushNotificationHandler newInstance() {
        return new LegacyPushNotificationHandler();
    }
}
