/*
 * Sets SoldaRelWidgetService's five injected fields in one of two ways. injectMembers takes them
 * from Provider instances, while the static inject methods take values directly;
 * DaggerSoldaRelWidgetServiceComponent calls the static methods with values from its parent
 * component. beaconHelper and widgetHelper are package-private fields, so this class must stay in
 * the service's package for those assignments to compile.
 */
package com.soldarel.protectus.widget;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.BeaconScanner;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.WidgetHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoldaRelWidgetService_MembersInjector implements MembersInjector<SoldaRelWidgetService> {
  private final Provider<Api> apiProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<BeaconScanner> beaconHelperProvider;

  private final Provider<WidgetHelper> widgetHelperProvider;

  public SoldaRelWidgetService_MembersInjector(
      Provider<Api> apiProvider,
      Provider<Mixpanel> mixpanelProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<BeaconScanner> beaconHelperProvider,
      Provider<WidgetHelper> widgetHelperProvider) {
    this.apiProvider = apiProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.localStorageProvider = localStorageProvider;
    this.beaconHelperProvider = beaconHelperProvider;
    this.widgetHelperProvider = widgetHelperProvider;
  }

  /**
   * Same as the constructor. The providers are only stored, so nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<SoldaRelWidgetService> create(
      Provider<Api> apiProvider,
      Provider<Mixpanel> mixpanelProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<BeaconScanner> beaconHelperProvider,
      Provider<WidgetHelper> widgetHelperProvider) {
    return new SoldaRelWidgetService_MembersInjector(
        apiProvider,
        mixpanelProvider,
        localStorageProvider,
        beaconHelperProvider,
        widgetHelperProvider);
  }

  /**
   * Calls each provider once per injection, in the same field order the component uses. A provider
   * that creates new objects therefore gives each service instance its own values.
   */
  @Override
  public void injectMembers(SoldaRelWidgetService instance) {
    injectApi(instance, apiProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectBeaconHelper(instance, beaconHelperProvider.get());
    injectWidgetHelper(instance, widgetHelperProvider.get());
  }

  /**
   * Plain field assignment with no null check. The component checks each value with checkNotNull
   * before passing it in.
   */
  public static void injectApi(SoldaRelWidgetService instance, Api api) {
    instance.api = api;
  }

  public static void injectMixpanel(SoldaRelWidgetService instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  public static void injectLocalStorage(
      SoldaRelWidgetService instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectBeaconHelper(
      SoldaRelWidgetService instance, BeaconScanner beaconHelper) {
    instance.beaconHelper = beaconHelper;
  }

  public static void injectWidgetHelper(
      SoldaRelWidgetService instance, WidgetHelper widgetHelper) {
    instance.widgetHelper = widgetHelper;
  }
}
