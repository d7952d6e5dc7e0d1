/*
 * Implements Dagger's MembersInjector for SubscriptionFrozenFragment, setting its localStorage and
 * subscriptionHelper fields from two providers. create and the constructor take the providers in
 * the same order, and injectMembers asks each provider for a value on every call. The static
 * inject methods set one field each and can be called on their own.
 */
package com.soldarel.protectus.fragments.common;

import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionFrozenFragment_MembersInjector
        implements MembersInjector<SubscriptionFrozenFragment> {
    private final Provider<LocalStorage> localStorageProvider;

    private final Provider<SubscriptionHelper> subscriptionHelperProvider;

    public SubscriptionFrozenFragment_MembersInjector(
            Provider<LocalStorage> localStorageProvider,
            Provider<SubscriptionHelper> subscriptionHelperProvider) {
        this.localStorageProvider = localStorageProvider;
        this.subscriptionHelperProvider = subscriptionHelperProvider;
    }

    public static MembersInjector<SubscriptionFrozenFragment> create(
            Provider<LocalStorage> localStorageProvider,
            Provider<SubscriptionHelper> subscriptionHelperProvider) {
        return new SubscriptionFrozenFragment_MembersInjector(
                localStorageProvider, subscriptionHelperProvider);
    }

    @Override
    public void injectMembers(SubscriptionFrozenFragment instance) {
        // localStorage is set before subscriptionHelper; both are plain field writes, so each
        // field is set once per call.
        injectLocalStorage(instance, localStorageProvider.get());
        injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
    }

    /**
     * Assigns the field directly, so localStorage must stay non-private for this class to reach
     * it.
     */
    public static void injectLocalStorage(
            SubscriptionFrozenFragment instance, LocalStorage localStorage) {
        instance.localStorage = localStorage;
    }

    public static void injectSubscriptionHelper(
            SubscriptionFrozenFragment instance,
            SubscriptionHelper subscriptionHelper) {
        instance.subscriptionHelper = subscriptionHelper;
    }
}
