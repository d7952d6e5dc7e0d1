/*
 * Assigns the seven Inject fields of a SettingsFragment from providers. The providers are fixed at
 * construction, directly or through create. injectMembers calls get on each provider in turn and
 * passes the result to the matching static inject method, which writes one field. The static
 * methods can also be called one at a time, and each is tagged with the full name of the field it
 * writes.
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
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * One provider per injected field. get is called each time injectMembers runs, so whether the
   * same instance is returned every time depends on how that provider is bound.
   */
  private final Provider<Api> apiProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<DemoHelper> demoHelperProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SettingsFragment_MembersInjector(Provider<Api> apiProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<LocalStorage> localStorageProvider,
      Provider<Utils> utilsProvider, Provider<DemoHelper> demoHelperProvider,
      Provider<Configuration> configurationProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider) {
    this.apiProvider = apiProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.localStorageProvider = localStorageProvider;
    this.utilsProvider = utilsProvider;
    this.demoHelperProvider = demoHelperProvider;
    this.configurationProvider = configurationProvider;
    this.subscriptionHelperProvider = subscriptionHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SettingsFragment> create(Provider<Api> apiProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<LocalStorage> localStorageProvider,
      Provider<Utils> utilsProvider, Provider<DemoHelper> demoHelperProvider,
      Provider<Configuration> configurationProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider) {
    return new SettingsFragment_MembersInjector(apiProvider, mixpanelProvider, localStorageProvider, utilsProvider, demoHelperProvider, configurationProvider, subscriptionHelperProvider);
  }

  /**
   * Fields are assigned in a fixed order, so if a provider's get throws, the fields after it stay
   * unset.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    injectApi(instance, apiProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectDemoHelper(instance, demoHelperProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.soldarel.protectus.fragments.dashboard.SettingsFragment.api")
  public static void injectApi(SettingsFragment instance, Api api) {
    instance.api = api;
  }

  @InjectedFieldSignature("com.soldarel.protectus.fragments.dashboard.SettingsFragment.mixpanel")
  public static void injectMixpanel(SettingsFragment instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  @InjectedFieldSignature("com.soldarel.protectus.fragments.dashboard.SettingsFragment.localStorage")
  public static void injectLocalStorage(SettingsFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  @InjectedFieldSignature("com.soldarel.protectus.fragments.dashboard.SettingsFragment.utils")
  public static void injectUtils(SettingsFragment instance, Utils utils) {
    instance.utils = utils;
  }

  @InjectedFieldSignature("com.soldarel.protectus.fragments.dashboard.SettingsFragment.demoHelper")
  public static void injectDemoHelper(SettingsFragment instance, DemoHelper demoHelper) {
    instance.demoHelper = demoHelper;
  }

  /**
   * configuration has package-private access in the fragment; this method can write it because
   * both classes are in the same package.
   */
  @InjectedFieldSignature("com.soldarel.protectus.fragments.dashboard.SettingsFragment.configuration")
  public static void injectConfiguration(SettingsFragment instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  @InjectedFieldSignature("com.soldarel.protectus.fragments.dashboard.SettingsFragment.subscriptionHelper")
  public static void injectSubscriptionHelper(SettingsFragment instance,
      SubscriptionHelper subscriptionHelper) {
    instance.subscriptionHelper = subscriptionHelper;
  }
}
