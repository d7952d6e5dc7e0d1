/*
 * Implements Dagger's MembersInjector for DashboardFragment, which needs seven dependencies: demo
 * helper, Api, Mixpanel, local storage, Utils, configuration and subscription helper. The
 * constructor and create take the seven providers in one fixed order. injectMembers asks each
 * provider for a value and passes it to a static method that writes the matching field on the
 * fragment. The static methods can also be called on their own to set a single field.
 */
package com.soldarel.protectus.fragments.dashboard;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
    /**
     * The providers are held, not their values, so each injectMembers call gets fresh values from
     * them.
     */
    private final Provider<DemoHelper> demoHelperProvider;

    private final Provider<Api> apiProvider;

    private final Provider<Mixpanel> mixpanelProvider;

    private final Provider<LocalStorage> localStorageProvider;

    private final Provider<Utils> utilsProvider;

    private final Provider<Configuration> configurationProvider;

    private final Provider<SubscriptionHelper> subscriptionHelperProvider;

    /**
     * The argument order must match create's; swapping two providers of different types would not
     * compile, so the types keep the order checked.
     */
    public DashboardFragment_MembersInjector(
            Provider<DemoHelper> demoHelperProvider,
            Provider<Api> apiProvider,
            Provider<Mixpanel> mixpanelProvider,
            Provider<LocalStorage> localStorageProvider,
            Provider<Utils> utilsProvider,
            Provider<Configuration> configurationProvider,
            Provider<SubscriptionHelper> subscriptionHelperProvider) {
        this.demoHelperProvider = demoHelperProvider;
        this.apiProvider = apiProvider;
        this.mixpanelProvider = mixpanelProvider;
        this.localStorageProvider = localStorageProvider;
        this.utilsProvider = utilsProvider;
        this.configurationProvider = configurationProvider;
        this.subscriptionHelperProvider = subscriptionHelperProvider;
    }

    /**
     * Only forwards the providers to the constructor.
     */
    public static MembersInjector<DashboardFragment> create(
            Provider<DemoHelper> demoHelperProvider,
            Provider<Api> apiProvider,
            Provider<Mixpanel> mixpanelProvider,
            Provider<LocalStorage> localStorageProvider,
            Provider<Utils> utilsProvider,
            Provider<Configuration> configurationProvider,
            Provider<SubscriptionHelper> subscriptionHelperProvider) {
        return new DashboardFragment_MembersInjector(
                demoHelperProvider,
                apiProvider,
                mixpanelProvider,
                localStorageProvider,
                utilsProvider,
                configurationProvider,
                subscriptionHelperProvider);
    }

    /**
     * Fields are written in this fixed order; each write is a plain assignment with no dependency
     * on the others, so a field set earlier is not read by a later write.
     */
    @Override
    public void injectMembers(DashboardFragment instance) {
        injectDemoHelper(instance, demoHelperProvider.get());
        injectApi(instance, apiProvider.get());
        injectMixpanel(instance, mixpanelProvider.get());
        injectLocalStorage(instance, localStorageProvider.get());
        injectUtils(instance, utilsProvider.get());
        injectConfiguration(instance, configurationProvider.get());
        injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
    }

    /**
     * This and the other inject methods assign directly, so each target field must stay
     * non-private on DashboardFragment.
     */
    public static void injectDemoHelper(
            DashboardFragment instance, DemoHelper demoHelper) {
        instance.demoHelper = demoHelper;
    }

    public static void injectApi(DashboardFragment instance, Api api) {
        instance.api = api;
    }

    public static void injectMixpanel(DashboardFragment instance, Mixpanel mixpanel) {
        instance.mixpanel = mixpanel;
    }

    public static void injectLocalStorage(
            DashboardFragment instance, LocalStorage localStorage) {
        instance.localStorage = localStorage;
    }

    public static void injectUtils(DashboardFragment instance, Utils utils) {
        instance.utils = utils;
    }

    public static void injectConfiguration(
            DashboardFragment instance, Configuration configuration) {
        instance.configuration = configuration;
    }

    public static void injectSubscriptionHelper(
            DashboardFragment instance, SubscriptionHelper subscriptionHelper) {
        instance.subscriptionHelper = subscriptionHelper;
    }
}
