/*
 * Fills four fields of a SmartLockFragment from providers that the constructor stores.
 * injectMembers calls each provider once and hands the result to a static setter that assigns the
 * fragment field directly. Those fields therefore must be visible from this package. The static
 * setters can also be called on their own to set a single field without touching the others.
 */
package com.soldarel.protectus.x.ui.smart.lock.fragments;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmartLockFragment_MembersInjector implements MembersInjector<SmartLockFragment> {
  private final Provider<Api> apiProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<DemoHelper> demoHelperProvider;

  private final Provider<Configuration> configurationProvider;

  public SmartLockFragment_MembersInjector(Provider<Api> apiProvider,
      Provider<LocalStorage> localStorageProvider, Provider<DemoHelper> demoHelperProvider,
      Provider<Configuration> configurationProvider) {
    this.apiProvider = apiProvider;
    this.localStorageProvider = localStorageProvider;
    this.demoHelperProvider = demoHelperProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<SmartLockFragment> create(Provider<Api> apiProvider,
      Provider<LocalStorage> localStorageProvider, Provider<DemoHelper> demoHelperProvider,
      Provider<Configuration> configurationProvider) {
    return new SmartLockFragment_MembersInjector(apiProvider, localStorageProvider, demoHelperProvider, configurationProvider);
  }

  // Fields are set in the order api, localStorage, demoHelper, configuration. If a provider
  // throws, the fields earlier in that order keep their new values and the later ones are left
  // unchanged.
  @Override
  public void injectMembers(SmartLockFragment instance) {
    injectApi(instance, apiProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectDemoHelper(instance, demoHelperProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  // Overwrites whatever the field already holds, so injecting twice keeps the values from the last
  // call.
  public static void injectApi(SmartLockFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectLocalStorage(SmartLockFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectDemoHelper(SmartLockFragment instance, DemoHelper demoHelper) {
    instance.demoHelper = demoHelper;
  }

  public static void injectConfiguration(SmartLockFragment instance, Configuration configuration) {
    instance.configuration = configuration;
  }
}
