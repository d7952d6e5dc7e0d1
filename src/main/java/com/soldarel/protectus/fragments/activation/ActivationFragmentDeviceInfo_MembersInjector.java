/*
 * Fills the five injected fields of ActivationFragmentDeviceInfo. The injector holds one Provider
 * per dependency; injectMembers asks each provider for an instance and hands it to a static
 * injectX method that assigns it to the package-visible field of the same name. The static methods
 * can also be called one at a time with ready-made instances.
 */
package com.soldarel.protectus.fragments.activation;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.SubscribeWebView;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class ActivationFragmentDeviceInfo_MembersInjector implements MembersInjector<ActivationFragmentDeviceInfo> {
  // Providers are only stored; nothing is requested from them until injectMembers runs.
  private final Provider<Configuration> configurationProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<SubscribeWebView> subscribeWebViewProvider;

  public ActivationFragmentDeviceInfo_MembersInjector(
      Provider<Configuration> configurationProvider, Provider<Api> apiProvider,
      Provider<Utils> utilsProvider, Provider<LocalStorage> localStorageProvider,
      Provider<SubscribeWebView> subscribeWebViewProvider) {
    this.configurationProvider = configurationProvider;
    this.apiProvider = apiProvider;
    this.utilsProvider = utilsProvider;
    this.localStorageProvider = localStorageProvider;
    this.subscribeWebViewProvider = subscribeWebViewProvider;
  }

  // Equivalent to the constructor, with providers in the same order: configuration, api, utils,
  // localStorage, subscribeWebView.
  public static MembersInjector<ActivationFragmentDeviceInfo> create(
      Provider<Configuration> configurationProvider, Provider<Api> apiProvider,
      Provider<Utils> utilsProvider, Provider<LocalStorage> localStorageProvider,
      Provider<SubscribeWebView> subscribeWebViewProvider) {
    return new ActivationFragmentDeviceInfo_MembersInjector(configurationProvider, apiProvider, utilsProvider, localStorageProvider, subscribeWebViewProvider);
  }

  @Override
  public void injectMembers(ActivationFragmentDeviceInfo instance) {
    // Each call makes one get() on every provider in this fixed order; whether it yields a new
    // object or a shared one depends on the provider, and a provider that throws leaves the later
    // fields unset.
    injectConfiguration(instance, configurationProvider.get());
    injectApi(instance, apiProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectSubscribeWebView(instance, subscribeWebViewProvider.get());
  }

  // Plain assignment with no null check, so a null argument is stored as is.
  public static void injectConfiguration(ActivationFragmentDeviceInfo instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectApi(ActivationFragmentDeviceInfo instance, Api api) {
    instance.api = api;
  }

  public static void injectUtils(ActivationFragmentDeviceInfo instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectLocalStorage(ActivationFragmentDeviceInfo instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectSubscribeWebView(ActivationFragmentDeviceInfo instance,
      SubscribeWebView subscribeWebView) {
    instance.subscribeWebView = subscribeWebView;
  }
}
