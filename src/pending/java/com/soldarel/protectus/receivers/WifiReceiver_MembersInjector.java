/*
 * Fills the six dependency fields of a WifiReceiver from six stored Providers. A caller builds the
 * injector through create or the constructor, then calls injectMembers on each receiver.
 * injectMembers reads one value from each provider, in the order api, mixpanel, localStorage,
 * utils, configuration, widgetHelper, and hands it to the matching static setter. The static
 * setters can also be called on their own to set a single field.
 */
package com.soldarel.protectus.receivers;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.utils.WidgetHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiReceiver_MembersInjector implements MembersInjector<WifiReceiver> {
  /**
   * Each provider is asked for a value again on every injectMembers call, so whether two receivers
   * share an object depends on the provider, not on this class.
   */
  private final Provider<Api> apiProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<WidgetHelper> widgetHelperProvider;

  /**
   * Stores the providers as given and calls none of them yet; nothing is fetched until
   * injectMembers runs.
   */
  public WifiReceiver_MembersInjector(
      Provider<Api> apiProvider,
      Provider<Mixpanel> mixpanelProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<Utils> utilsProvider,
      Provider<Configuration> configurationProvider,
      Provider<WidgetHelper> widgetHelperProvider) {
    this.apiProvider = apiProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.localStorageProvider = localStorageProvider;
    this.utilsProvider = utilsProvider;
    this.configurationProvider = configurationProvider;
    this.widgetHelperProvider = widgetHelperProvider;
  }

  /**
   * Works the same as the constructor but returns the general MembersInjector type.
   */
  public static MembersInjector<WifiReceiver> create(
      Provider<Api> apiProvider,
      Provider<Mixpanel> mixpanelProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<Utils> utilsProvider,
      Provider<Configuration> configurationProvider,
      Provider<WidgetHelper> widgetHelperProvider) {
    return new WifiReceiver_MembersInjector(
        apiProvider,
        mixpanelProvider,
        localStorageProvider,
        utilsProvider,
        configurationProvider,
        widgetHelperProvider);
  }

  /**
   * Calls get() on all six providers once per call. If a provider throws, the fields that come
   * earlier in the order are already set and the later ones keep their old values.
   */
  @Override
  public void injectMembers(WifiReceiver instance) {
    injectApi(instance, apiProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectWidgetHelper(instance, widgetHelperProvider.get());
  }

  /**
   * Writes straight into a field of the receiver, so that field must be visible from this package;
   * the value is stored as passed, with no null check.
   */
  public static void injectApi(WifiReceiver instance, Api api) {
    instance.api = api;
  }

  public static void injectMixpanel(WifiReceiver instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  public static void injectLocalStorage(WifiReceiver instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectUtils(WifiReceiver instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectConfiguration(WifiReceiver instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectWidgetHelper(WifiReceiver instance, WidgetHelper widgetHelper) {
    instance.widgetHelper = widgetHelper;
  }
}
