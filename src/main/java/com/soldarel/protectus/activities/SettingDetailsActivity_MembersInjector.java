/*
 * Fills a SettingDetailsActivity's injected fields from seven providers stored at construction. On
 * each injectMembers call it takes one value from every provider and hands the support helper to
 * the base activity's injector. It then assigns mixpanel, api, local storage, utils, configuration
 * and the demo helper, in that order, through its own static setters. Nothing is cached between
 * calls, so a provider that builds new objects gives a fresh set each time.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SupportHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingDetailsActivity_MembersInjector implements MembersInjector<SettingDetailsActivity> {
  // Each field holds a provider, not a value, so resolution waits until injectMembers.
  private final Provider<SupportHelper> supportHelperProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<Api> apiProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<DemoHelper> demoHelperProvider;

  public SettingDetailsActivity_MembersInjector(Provider<SupportHelper> supportHelperProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<Api> apiProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Utils> utilsProvider,
      Provider<Configuration> configurationProvider, Provider<DemoHelper> demoHelperProvider) {
    this.supportHelperProvider = supportHelperProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.apiProvider = apiProvider;
    this.localStorageProvider = localStorageProvider;
    this.utilsProvider = utilsProvider;
    this.configurationProvider = configurationProvider;
    this.demoHelperProvider = demoHelperProvider;
  }

  // Static factory equivalent to the constructor, for callers that only need the MembersInjector
  // type.
  public static MembersInjector<SettingDetailsActivity> create(
      Provider<SupportHelper> supportHelperProvider, Provider<Mixpanel> mixpanelProvider,
      Provider<Api> apiProvider, Provider<LocalStorage> localStorageProvider,
      Provider<Utils> utilsProvider, Provider<Configuration> configurationProvider,
      Provider<DemoHelper> demoHelperProvider) {
    return new SettingDetailsActivity_MembersInjector(supportHelperProvider, mixpanelProvider, apiProvider, localStorageProvider, utilsProvider, configurationProvider, demoHelperProvider);
  }

  @Override
  public void injectMembers(SettingDetailsActivity instance) {
    // The support helper field is declared on the base activity, so its assignment is delegated to
    // that class's injector.
    BaseCompatActivity_MembersInjector.injectSupportHelper(instance, supportHelperProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectApi(instance, apiProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectDemoHelper(instance, demoHelperProvider.get());
  }

  // Static setters assign the field directly, so each field must be visible within this package;
  // they can also be called without an injector instance.
  public static void injectMixpanel(SettingDetailsActivity instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  public static void injectApi(SettingDetailsActivity instance, Api api) {
    instance.api = api;
  }

  public static void injectLocalStorage(SettingDetailsActivity instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectUtils(SettingDetailsActivity instance, Utils utils) {
    instance.utils = utils;
  }

  // Like the other setters, stores whatever it is given, including null, without checks.
  public static void injectConfiguration(SettingDetailsActivity instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectDemoHelper(SettingDetailsActivity instance, DemoHelper demoHelper) {
    instance.demoHelper = demoHelper;
  }
}
