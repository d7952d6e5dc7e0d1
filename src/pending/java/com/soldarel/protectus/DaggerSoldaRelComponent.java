/*
 * Wires the application's object graph: a builder takes one SoldaRelModule, initialize turns each
 * binding into a provider, and each getter returns its provider's value. Every provider field is
 * wrapped in DoubleCheck, so the first get() builds the object and later calls, from any thread,
 * return that same instance for the life of this component. Providers that depend on others
 * receive the earlier provider objects, not instances, so dependencies are built lazily on first
 * use. The application provider is the root that local storage, configuration, utilities and the
 * address helper depend on.
 */
package com.soldarel.protectus;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.BeaconScanner;
import com.soldarel.protectus.utils.BeaconScanner_Factory;
import com.soldarel.protectus.utils.BluetoothHelper;
import com.soldarel.protectus.utils.BluetoothHelper_Factory;
import com.soldarel.protectus.utils.BlurHelper;
import com.soldarel.protectus.utils.BlurHelper_Factory;
import com.soldarel.protectus.utils.Configuration;
import com.soldarel.protectus.utils.Configuration_Factory;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.DemoHelper_Factory;
import com.soldarel.protectus.utils.DetectMovingHelper;
import com.soldarel.protectus.utils.DetectMovingHelper_Factory;
import com.soldarel.protectus.utils.LocalStorage;
import com.soldarel.protectus.utils.LocalStorage_Factory;
import com.soldarel.protectus.utils.LocationServicesHelper;
import com.soldarel.protectus.utils.LocationServicesHelper_Factory;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Mixpanel_Factory;
import com.soldarel.protectus.utils.OSSpecificsHelper;
import com.soldarel.protectus.utils.PushMessagingHelper;
import com.soldarel.protectus.utils.SubscriptionHelper;
import com.soldarel.protectus.utils.SubscriptionHelper_Factory;
import com.soldarel.protectus.utils.SupportHelper;
import com.soldarel.protectus.utils.SupportHelper_Factory;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.utils.Utils_Factory;
import com.soldarel.protectus.utils.WidgetHelper;
import com.soldarel.protectus.utils.WidgetHelper_Factory;
import com.soldarel.protectus.utils.home.AddressHelper;
import com.soldarel.protectus.utils.home.AddressHelper_Factory;
import com.soldarel.protectus.utils.push.ChannelPushNotificationHandler;
import com.soldarel.protectus.utils.push.ChannelPushNotificationHandler_Factory;
import com.soldarel.protectus.utils.push.LegacyPushNotificationHandler;
import com.soldarel.protectus.utils.push.LegacyPushNotificationHandler_Factory;
import com.soldarel.protectus.utils.push.PushNotificationParser;
import com.soldarel.protectus.utils.push.PushNotificationParser_Factory;
import com.soldarel.protectus.utils.push.PushNotificationService;
import com.soldarel.protectus.utils.push.PushNotificationService_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider field per exposed binding; each field is assigned once in initialize, which
 * the constructor runs, and none is reassigned afterwards.
 */
public final class DaggerSoldaRelComponent implements SoldaRelComponent {
  private Provider<SoldaRel> provideApplicationProvider;

  private Provider<Api> provideApiProvider;

  private Provider<Mixpanel> mixpanelProvider;

  private Provider<LocalStorage> localStorageProvider;

  private Provider<Configuration> configurationProvider;

  private Provider<Utils> utilsProvider;

  private Provider<DemoHelper> demoHelperProvider;

  private Provider<AddressHelper> addressHelperProvider;

  private Provider<ChannelPushNotificationHandler> channelPushNotificationHandlerProvider;

  private Provider<SubscriptionHelper> subscriptionHelperProvider;

  private Provider<LegacyPushNotificationHandler> legacyPushNotificationHandlerProvider;

  private Provider<PushNotificationService> pushNotificationServiceProvider;

  private Provider<WidgetHelper> widgetHelperProvider;

  private Provider<DetectMovingHelper> detectMovingHelperProvider;

  private Provider<PushMessagingHelper> providePushMessagingHelperProvider;

  private Provider<OSSpecificsHelper> provideOsSpecificsHelperProvider;

  private Provider<BluetoothHelper> bluetoothHelperProvider;

  private Provider<BeaconScanner> beaconScannerProvider;

  private Provider<BlurHelper> blurHelperProvider;

  private Provider<LocationServicesHelper> locationServicesHelperProvider;

  private Provider<SupportHelper> supportHelperProvider;

  /**
   * Private, so instances come only through Builder.build, which has already checked that the
   * module is present.
   */
  private DaggerSoldaRelComponent(SoldaRelModule soldaRelModule) {
    initialize(soldaRelModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider objects passed to create at that moment, so
   * a dependency's field must be assigned before any factory that takes it. Moving the utils
   * assignment below the API assignment, for example, would hand the API factory a null field. The
   * module-backed factories capture soldaRelModule itself, and the module supplies the
   * application, API, push-messaging helper and OS-specific helper.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SoldaRelModule soldaRelModule) {
    // Root binding from the module, reused by local storage, configuration, utils and the address
    // helper below.
    this.provideApplicationProvider =
        DoubleCheck.provider(SoldaRelModule_ProvideApplicationFactory.create(soldaRelModule));

    this.localStorageProvider = DoubleCheck.provider(LocalStorage_Factory.create(provideApplicationProvider));

    this.configurationProvider =
        DoubleCheck.provider(Configuration_Factory.create(provideApplicationProvider));

    this.utilsProvider =
        DoubleCheck.provider(Utils_Factory.create(provideApplicationProvider, localStorageProvider));

    // Needs configuration, local storage and utils, all assigned above; utils itself needs local
    // storage, giving the chain application to storage to utils to API.
    this.provideApiProvider =
        DoubleCheck.provider(
            SoldaRelModule_ProvideApiFactory.create(
                soldaRelModule,
                configurationProvider,
                localStorageProvider,
                utilsProvider));

    this.mixpanelProvider = DoubleCheck.provider(Mixpanel_Factory.create());

    this.demoHelperProvider = DoubleCheck.provider(DemoHelper_Factory.create(utilsProvider));

    this.addressHelperProvider = DoubleCheck.provider(AddressHelper_Factory.create(provideApplicationProvider));

    this.subscriptionHelperProvider = DoubleCheck.provider(SubscriptionHelper_Factory.create(configurationProvider, localStorageProvider));

    // The subscription helper is assigned on the line above because both push handlers take it.
    this.channelPushNotificationHandlerProvider = DoubleCheck.provider(ChannelPushNotificationHandler_Factory.create(configurationProvider, localStorageProvider, subscriptionHelperProvider, utilsProvider));

    this.legacyPushNotificationHandlerProvider = DoubleCheck.provider(LegacyPushNotificationHandler_Factory.create(configurationProvider, localStorageProvider, subscriptionHelperProvider));

    // The parser factory is passed as created, not wrapped in DoubleCheck like the other four
    // dependencies of the push service.
    this.pushNotificationServiceProvider = DoubleCheck.provider(PushNotificationService_Factory.create(channelPushNotificationHandlerProvider, legacyPushNotificationHandlerProvider, PushNotificationParser_Factory.create(), provideApiProvider, localStorageProvider));

    this.widgetHelperProvider = DoubleCheck.provider(WidgetHelper_Factory.create(provideApiProvider));

    this.detectMovingHelperProvider = DoubleCheck.provider(DetectMovingHelper_Factory.create());

    this.providePushMessagingHelperProvider =
        DoubleCheck.provider(
            SoldaRelModule_ProvidePushMessagingHelperFactory.create(soldaRelModule));

    this.provideOsSpecificsHelperProvider =
        DoubleCheck.provider(
            SoldaRelModule_ProvideOsSpecificsHelperFactory.create(soldaRelModule));

    this.bluetoothHelperProvider = DoubleCheck.provider(BluetoothHelper_Factory.create());

    this.beaconScannerProvider = DoubleCheck.provider(BeaconScanner_Factory.create(configurationProvider));

    this.blurHelperProvider = DoubleCheck.provider(BlurHelper_Factory.create());

    this.locationServicesHelperProvider = DoubleCheck.provider(LocationServicesHelper_Factory.create());

    this.supportHelperProvider = DoubleCheck.provider(SupportHelper_Factory.create(configurationProvider, localStorageProvider));

  }

  /**
   * Each getter forwards to its provider's get(); the first call may build that object and any
   * dependencies not yet built, and later calls return the cached instance.
   */
  @Override
  public SoldaRel getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public Api getApi() {
    return provideApiProvider.get();
  }

  @Override
  public Mixpanel getMixpanel() {
    return mixpanelProvider.get();
  }

  @Override
  public LocalStorage getLocalStorage() {
    return localStorageProvider.get();
  }

  @Override
  public Configuration getConfiguration() {
    return configurationProvider.get();
  }

  @Override
  public Utils getUtils() {
    return utilsProvider.get();
  }

  @Override
  public DemoHelper getDemoHelper() {
    return demoHelperProvider.get();
  }

  @Override
  public AddressHelper getAddressHelper() {
    return addressHelperProvider.get();
  }

  @Override
  public PushNotificationService getPushNotificationService() {
    return pushNotificationServiceProvider.get();
  }

  /**
   * Unlike the other getters, builds a fresh parser on every call, so two calls return two
   * distinct objects.
   */
  @Override
  public PushNotificationParser getPushNotificationParser() {
    return new PushNotificationParser();
  }

  @Override
  public WidgetHelper getWidgetHelper() {
    return widgetHelperProvider.get();
  }

  @Override
  public DetectMovingHelper getDetectMovingHelper() {
    return detectMovingHelperProvider.get();
  }

  @Override
  public PushMessagingHelper getPushMessagingHelper() {
    return providePushMessagingHelperProvider.get();
  }

  @Override
  public OSSpecificsHelper getOsSpecificsHelper() {
    return provideOsSpecificsHelperProvider.get();
  }

  @Override
  public BluetoothHelper getBluetoothHelper() {
    return bluetoothHelperProvider.get();
  }

  @Override
  public BeaconScanner getBeaconHelper() {
    return beaconScannerProvider.get();
  }

  @Override
  public BlurHelper getBlurHelper() {
    return blurHelperProvider.get();
  }

  @Override
  public LocationServicesHelper getLocationServicesHelper() {
    return locationServicesHelperProvider.get();
  }

  @Override
  public SupportHelper getSupportHelper() {
    return supportHelperProvider.get();
  }

  @Override
  public SubscriptionHelper getSubscriptionHelper() { return subscriptionHelperProvider.get(); }

  /**
   * Empty body: calling it leaves the application object unchanged, and collaborators are reached
   * through the getters instead.
   */
  @Override
  public void inject(SoldaRel application) {
  }

  /**
   * Collects the one required module; build may be called more than once, and each call creates a
   * separate component with its own set of single instances.
   */
  public static final class Builder {
    private SoldaRelModule soldaRelModule;

    private Builder() {
    }

    public SoldaRelComponent build() {
      // Throws if soldaRelModule was never set, so no component exists without its module.
      Preconditions.checkBuilderRequirement(soldaRelModule, SoldaRelModule.class);
      return new DaggerSoldaRelComponent(soldaRelModule);
    }

    public Builder soldaRelModule(SoldaRelModule soldaRelModule) {
      // Rejects null here with a NullPointerException; returning the builder allows the chained
      // style used in SoldaRelComponent.Initializer.create.
      this.soldaRelModule = Preconditions.checkNotNull(soldaRelModule);
      return this;
    }
  }
}
