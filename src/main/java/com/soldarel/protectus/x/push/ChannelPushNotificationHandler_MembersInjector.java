/*
 * Fills the injectable fields of a ChannelPushNotificationHandler that already exists, and does
 * not construct one. It holds one provider per field and resolves each once per injectMembers
 * call. The four inherited fields are set through the static setters of
 * PushNotificationHandler_MembersInjector, and the two fields of this type through its own static
 * injectContext and injectNotificationChannelManager. ChannelPushNotificationHandler_Factory
 * reuses those two static setters.
 */
package com.soldarel.protectus.x.push;

import android.content.Context;

import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelPushNotificationHandler_MembersInjector
        implements MembersInjector<ChannelPushNotificationHandler> {
    /**
     * The six providers are in the same order as the constructor and create parameters; positional
     * mix-ups between providers of the same type would not be caught at compile time.
     */
    private final Provider<Configuration> configurationProvider;

    private final Provider<LocalStorage> localStorageProvider;

    private final Provider<SubscriptionHelper> subscriptionHelperProvider;

    private final Provider<Utils> utilsProvider;

    private final Provider<Context> contextProvider;

    private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

    public ChannelPushNotificationHandler_MembersInjector(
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

    public static MembersInjector<ChannelPushNotificationHandler> create(
            Provider<Configuration> configurationProvider,
            Provider<LocalStorage> localStorageProvider,
            Provider<SubscriptionHelper> subscriptionHelperProvider,
            Provider<Utils> utilsProvider,
            Provider<Context> contextProvider,
            Provider<NotificationChannelManager> notificationChannelManagerProvider) {
        return new ChannelPushNotificationHandler_MembersInjector(configurationProvider, localStorageProvider, subscriptionHelperProvider, utilsProvider, contextProvider, notificationChannelManagerProvider);
    }

    /**
     * Writes all six fields in a fixed order, base fields before this type's own. Any value
     * already in a field is overwritten, so calling this twice replaces every dependency with a
     * fresh lookup.
     */
    @Override
    public void injectMembers(ChannelPushNotificationHandler instance) {
        PushNotificationHandler_MembersInjector.injectConfiguration(instance, configurationProvider.get());
        PushNotificationHandler_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
        PushNotificationHandler_MembersInjector.injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
        PushNotificationHandler_MembersInjector.injectUtils(instance, utilsProvider.get());
        injectContext(instance, contextProvider.get());
        injectNotificationChannelManager(instance, notificationChannelManagerProvider.get());
    }

    /**
     * Assigns the field directly from another class in the same package, so the handler's context
     * field must stay non-private. The value is stored as given, including null.
     */
    public static void injectContext(ChannelPushNotificationHandler instance, Context context) {
        instance.context = context;
    }

    /**
     * Shared with ChannelPushNotificationHandler_Factory.get; it stores the given manager as is,
     * with no check, and replaces any earlier value.
     */
    public static void injectNotificationChannelManager(ChannelPushNotificationHandler instance,
            NotificationChannelManager notificationChannelManager) {
        instance.notificationChannelManager = notificationChannelManager;
    }
}
