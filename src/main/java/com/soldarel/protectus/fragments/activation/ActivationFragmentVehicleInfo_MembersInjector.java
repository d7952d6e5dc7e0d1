/*
 * Copies six dependencies into an ActivationFragmentVehicleInfo. The constructor stores one
 * Provider per dependency. injectMembers then asks each provider for a value and passes it to a
 * matching static setter, which writes the fragment's field. The static setters can also be called
 * on their own to set a single field. Each injectMembers call invokes get on all six providers, so
 * how each Provider is bound decides whether the fragment gets shared or fresh objects.
 */
package com.soldarel.protectus.fragments.activation;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.SubscribeWebView;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivationFragmentVehicleInfo_MembersInjector implements MembersInjector<ActivationFragmentVehicleInfo> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<SubscribeWebView> subscribeWebViewProvider;

  // Only stores the providers. Nothing is resolved until injectMembers runs.
  public ActivationFragmentVehicleInfo_MembersInjector(Provider<Configuration> configurationProvider, Provider<Api> apiProvider, Provider<Utils> utilsProvider, Provider<LocalStorage> localStorageProvider, Provider<Mixpanel> mixpanelProvider, Provider<SubscribeWebView> subscribeWebViewProvider) {
    this.configurationProvider = configurationProvider;
    this.apiProvider = apiProvider;
    this.utilsProvider = utilsProvider;
    this.localStorageProvider = localStorageProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.subscribeWebViewProvider = subscribeWebViewProvider;
  }

  // Static factory that matches the constructor and takes the providers in the same order.
  public static MembersInjector<ActivationFragmentVehicleInfo> create(Provider<Configuration> configurationProvider, Provider<Api> apiProvider, Provider<Utils> utilsProvider, Provider<LocalStorage> localStorageProvider, Provider<Mixpanel> mixpanelProvider, Provider<SubscribeWebView> subscribeWebViewProvider) {
    return new ActivationFragmentVehicleInfo_MembersInjector(configurationProvider, apiProvider, utilsProvider, localStorageProvider, mixpanelProvider, subscribeWebViewProvider);
  }

  @Override
  public void injectMembers(ActivationFragmentVehicleInfo instance) {
    // Fields are assigned in this fixed order. If a provider throws, the fields after it stay
    // unset.
    injectConfiguration(instance, configurationProvider.get());
    injectApi(instance, apiProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectSubscribeWebView(instance, subscribeWebViewProvider.get());
  }

  // Writes the field directly, so the field must be visible from this package. A null argument is
  // stored as it is.
  public static void injectConfiguration(ActivationFragmentVehicleInfo instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectApi(ActivationFragmentVehicleInfo instance, Api api) {
    instance.api = api;
  }

  public static void injectUtils(ActivationFragmentVehicleInfo instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectLocalStorage(ActivationFragmentVehicleInfo instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectMixpanel(ActivationFragmentVehicleInfo instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  public static void injectSubscribeWebView(ActivationFragmentVehicleInfo instance, SubscribeWebView subscribeWebView) {
    instance.subscribeWebView = subscribeWebView;
  }
}
