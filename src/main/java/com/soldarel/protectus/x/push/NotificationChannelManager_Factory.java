/*
 * Builds a NotificationChannelManager for Dagger by calling its no-argument constructor, then
 * setting its context and utils fields. Both writes go through the static setters of
 * NotificationChannelManager_MembersInjector.
 */
package com.soldarel.protectus.x.push;

import android.content.Context;

import com.soldarel.protectus.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationChannelManager_Factory
        implements Factory<NotificationChannelManager> {
    private final Provider<Context> contextProvider;

    private final Provider<Utils> utilsProvider;

    public NotificationChannelManager_Factory(Provider<Context> contextProvider,
            Provider<Utils> utilsProvider) {
        this.contextProvider = contextProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public NotificationChannelManager get() {
        // Both fields are unset until the two inject calls below run, so the manager's constructor
        // cannot use them.
        NotificationChannelManager instance = newInstance();
        NotificationChannelManager_MembersInjector.injectContext(instance, contextProvider.get());
        NotificationChannelManager_MembersInjector.injectUtils(instance, utilsProvider.get());
        return instance;
    }

    public static NotificationChannelManager_Factory create(Provider<Context> contextProvider,
            Provider<Utils> utilsProvider) {
        return new NotificationChannelManager_Factory(contextProvider, utilsProvider);
    }

    /**
     * Returns a manager with context and utils still unset.
     */
    public static NotificationChannelManager newInstance() {
        return new NotificationChannelManager();
    }
}
