/*
 * Declares the application-wide singleton component over SoldaRelModule: each no-argument method
 * exposes one service to callers, and Initializer.create builds the module from the application
 * and returns a ready component. DaggerSoldaRelComponent implements it with one instance per
 * binding per component, except the push-notification parser.
 */
package com.soldarel.protectus;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.BeaconScanner;
import com.soldarel.protectus.x.utils.BluetoothHelper;
import com.soldarel.protectus.utils.BlurHelper;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.DetectMovingHelper;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.utils.LocationServicesHelper;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.OSSpecificsHelper;
import com.soldarel.protectus.utils.PushMessagingHelper;
import com.soldarel.protectus.x.utils.SubscriptionHelper;
import com.soldarel.protectus.utils.SupportHelper;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.utils.WidgetHelper;
import com.soldarel.protectus.utils.home.AddressHelper;
import com.soldarel.protectus.utils.push.PushNotificationParser;
import com.soldarel.protectus.utils.push.PushNotificationService;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton scope matches the memoized providers in the implementation; separate builds still
 * yield independent graphs.
 */
@Component(modules = SoldaRelModule.class)
@Singleton
public interface SoldaRelComponent {

  SoldaRel getApplication();

  Api getApi();

  Mixpanel getMixpanel();

  LocalStorage getLocalStorage();

  Configuration getConfiguration();

  Utils getUtils();

  DemoHelper getDemoHelper();

  AddressHelper getAddressHelper();

  PushNotificationService getPushNotificationService();

  /**
   * The implementation returns a new parser on each call rather than a shared one.
   */
  PushNotificationParser getPushNotificationParser();

  WidgetHelper getWidgetHelper();

  DetectMovingHelper getDetectMovingHelper();

  PushMessagingHelper getPushMessagingHelper();

  OSSpecificsHelper getOsSpecificsHelper();

  BluetoothHelper getBluetoothHelper();

  BeaconScanner getBeaconHelper();

  BlurHelper getBlurHelper();

  LocationServicesHelper getLocationServicesHelper();

  SupportHelper getSupportHelper();

  SubscriptionHelper getSubscriptionHelper();

  /**
   * The implementation leaves this empty, so the passed application is not modified.
   */
  void inject(SoldaRel application);


  /**
   * Builds the application component from a {@link SoldaRelModule}.
   */
  final class Initializer {

    /**
     * Each call creates a new module and a new component, so services obtained through different
     * calls are different instances.
     */
    public static SoldaRelComponent create(SoldaRel application) {
      return DaggerSoldaRelComponent
              .builder()
              .soldaRelModule(new SoldaRelModule(application))
              .build();
    }
  }
}
