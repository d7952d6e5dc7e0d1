/*
 * Fills the four inherited fields of an existing LegacyPushNotificationHandler. It declares no
 * setters of its own and delegates every write to the static methods of
 * PushNotificationHandler_MembersInjector. The result is the same as
 * LegacyPushNotificationHandler_Factory.get, except that the caller supplies the object instead of
 * having it constructed.
 */
package com.soldarel.protectus.x.push;

import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegacyPushNotificationHandler_MembersInjector
        implements MembersInjector<LegacyPushNotificationHandler> {
    private final Provider<Configuration> configurationProvider;

    private final Provider<LocalStorage> localStorageProvider;

    private final Provider<SubscriptionHelper> subscriptionHelperProvider;

    private final Provider<Utils> utilsProvider;

    public LegacyPushNotificationHandler_MembersInjector(
            Provider<Configuration> configurationProvider,
            Provider<LocalStorage> localStorageProvider,
            Provider<SubscriptionHelper> subscriptionHelperProvider,
            Provider<Utils> utilsProvider) {
        this.configurationProvider = configurationProvider;
        this.localStorageProvider = localStorageProvider;
        this.subscriptionHelperProvider = subscriptionHelperProvider;
        this.utilsProvider = utilsProvider;
    }

    public static MembersInjector<LegacyPushNotificationHandler> create(
            Provider<Configuration> configurationProvider,
            Provider<LocalStorage> localStorageProvider,
            Provider<SubscriptionHelper> subscriptionHelperProvider,
            Provider<Utils> utilsProvider) {
        return new LegacyPushNotificationHandler_MembersInjector(configurationProvider, localStorageProvider, subscriptionHelperProvider, utilsProvider);
    }

    /**
     * Each provider is asked once per call and the four fields are written in the same order as
     * the factory uses; earlier values in those fields are overwritten.
     */
    @Override
    public void injectMembers(LegacyPushNotificationHandler instance) {
        PushNotificationHandler_MembersInjector.injectConfiguration(instance, configurationProvider.get());
        PushNotificationHandler_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
        PushNotificationHandler_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
        PushNotificationHandler_MembersInjector.injectUtils(instance, utilsProvider.get());
    }
}
