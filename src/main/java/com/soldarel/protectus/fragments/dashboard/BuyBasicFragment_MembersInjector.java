/*
 * Implements Dagger's MembersInjector for BuyBasicFragment, setting its subscriptionHelper and
 * localStorage fields from two providers. create and the constructor take the providers in the
 * same order. injectMembers gets a value from each provider on every call and passes it to the
 * matching static method.
 */
package com.soldarel.protectus.fragments.dashboard;

import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyBasicFragment_MembersInjector implements MembersInjector<BuyBasicFragment> {
    private final Provider<SubscriptionHelper> subscriptionHelperProvider;

    private final Provider<LocalStorage> localStorageProvider;

    public BuyBasicFragment_MembersInjector(
            Provider<SubscriptionHelper> subscriptionHelperProvider,
            Provider<LocalStorage> localStorageProvider) {
        this.subscriptionHelperProvider = subscriptionHelperProvider;
        this.localStorageProvider = localStorageProvider;
    }

    public static MembersInjector<BuyBasicFragment> create(
            Provider<SubscriptionHelper> subscriptionHelperProvider,
            Provider<LocalStorage> localStorageProvider) {
        return new BuyBasicFragment_MembersInjector(subscriptionHelperProvider, localStorageProvider);
    }

    @Override
    public void injectMembers(BuyBasicFragment instance) {
        // subscriptionHelper is set before localStorage; both fields are public on the fragment,
        // so the static methods write them directly.
        injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
        injectLocalStorage(instance, localStorageProvider.get());
    }

    public static void injectSubscriptionHelper(
            BuyBasicFragment instance, SubscriptionHelper subscriptionHelper) {
        instance.subscriptionHelper = subscriptionHelper;
    }

    public static void injectLocalStorage(
            BuyBasicFragment instance, LocalStorage localStorage) {
        instance.localStorage = localStorage;
    }
}
