/*
 * Fills the six @Inject fields of BeaconDetailsActivity from Dagger providers. create or the
 * constructor stores one Provider per dependency. injectMembers takes a value from each provider
 * with get and passes it to the matching static inject method, which assigns the public field
 * directly. Each static method can also be called alone to set a single field, for example in a
 * test.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.utils.beacon.BeaconHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; each value is requested only when injectMembers runs, not
 * at construction.
 */
public final class BeaconDetailsActivity_MembersInjector implements MembersInjector<BeaconDetailsActivity> {
  private final Provider<Mixpanel> mixpanelProvider;
  private final Provider<LocalStorage> localStorageProvider;
  private final Provider<Utils> utilsProvider;
  private final Provider<BeaconHelper> beaconHelperProvider;
  private final Provider<Configuration> configurationProvider;
  private final Provider<Api> apiProvider;

  public BeaconDetailsActivity_MembersInjector(Provider<Mixpanel> mixpanelProvider, Provider<LocalStorage> localStorageProvider, Provider<Utils> utilsProvider, Provider<BeaconHelper> beaconHelperProvider, Provider<Configuration> configurationProvider, Provider<Api> apiProvider) {
    this.mixpanelProvider = mixpanelProvider;
    this.localStorageProvider = localStorageProvider;
    this.utilsProvider = utilsProvider;
    this.beaconHelperProvider = beaconHelperProvider;
    this.configurationProvider = configurationProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<BeaconDetailsActivity> create(Provider<Mixpanel> mixpanelProvider, Provider<LocalStorage> localStorageProvider, Provider<Utils> utilsProvider, Provider<BeaconHelper> beaconHelperProvider, Provider<Configuration> configurationProvider, Provider<Api> apiProvider) {
    return new BeaconDetailsActivity_MembersInjector(mixpanelProvider, localStorageProvider, utilsProvider, beaconHelperProvider, configurationProvider, apiProvider);
  }

  /**
   * Each assignment is independent of the others, so the order of these calls does not matter.
   * Calling injectMembers again fetches values again and overwrites the fields.
   */
  @Override
  public void injectMembers(BeaconDetailsActivity instance) {
    injectMixpanel(instance, mixpanelProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectBeaconHelper(instance, beaconHelperProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Direct assignment from another class works because the activity declares these fields public.
   */
  public static void injectMixpanel(BeaconDetailsActivity instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  public static void injectLocalStorage(BeaconDetailsActivity instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectUtils(BeaconDetailsActivity instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectBeaconHelper(BeaconDetailsActivity instance, BeaconHelper beaconHelper) {
    instance.beaconHelper = beaconHelper;
  }

  public static void injectConfiguration(BeaconDetailsActivity instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectApi(BeaconDetailsActivity instance, Api api) {
    instance.api = api;
  }
}
