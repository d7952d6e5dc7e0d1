/*
 * Fills the context and utils fields of an existing NotificationChannelManager from two providers.
 * The static setters are also used by NotificationChannelManager_Factory.
 */
package com.soldarel.protectus.x.push;

import android.content.Context;

import com.soldarel.protectus.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationChannelManager_MembersInjector
        implements MembersInjector<NotificationChannelManager> {
    private final Provider<Context> contextProvider;

    private final Provider<Utils> utilsProvider;

    public NotificationChannelManager_MembersInjector(Provider<Context> contextProvider,
            Provider<Utils> utilsProvider) {
        this.contextProvider = contextProvider;
        this.utilsProvider = utilsProvider;
    }

    public static MembersInjector<NotificationChannelManager> create(
            Provider<Context> contextProvider,
            Provider<Utils> utilsProvider) {
        return new NotificationChannelManager_MembersInjector(contextProvider, utilsProvider);
    }

    /**
     * Resolves each provider once per call and overwrites any values already in the two fields.
     */
    @Override
    public void injectMembers(NotificationChannelManager instance) {
        injectContext(instance, contextProvider.get());
        injectUtils(instance, utilsProvider.get());
    }

    /**
     * Assigns the field directly, so it must not be private in NotificationChannelManager; null is
     * stored as given.
     */
    public static void injectContext(NotificationChannelManager instance, Context context) {
        instance.context = context;
    }

    public static void injectUtils(NotificationChannelManager instance, Utils utils) {
        instance.utils = utils;
    }
}
