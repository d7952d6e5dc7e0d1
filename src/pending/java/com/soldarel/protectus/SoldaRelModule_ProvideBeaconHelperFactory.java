/*
 * Builds a BeaconHelper by pulling six dependencies from their providers and passing them to
 * SoldaRelModule.provideBeaconHelper. The constructor and create only store the module and
 * providers, so nothing is resolved until get() runs. Each get() asks every provider again and
 * calls the module method anew, since this factory keeps no instance of its own.
 * proxyProvideBeaconHelper skips the providers and takes ready objects, for callers that already
 * hold them.
 */
package com.soldarel.protectus;

import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.utils.DetectMovingHelper;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.utils.NotificationHelper;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.utils.beacon.BeaconHelper;
import com.soldarel.protectus.utils.beacon.BeaconToServerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoldaRelModule_ProvideBeaconHelperFactory implements Factory<BeaconHelper> {
  private final SoldaRelModule module;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<BeaconToServerHelper> beaconToServerHelperProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<DetectMovingHelper> detectMovingHelperProvider;

  private final Provider<Utils> utilsProvider;

  /**
   * Only stores the references: no provider is called here and none is checked for null, so a null
   * provider fails later, inside get().
   */
  public SoldaRelModule_ProvideBeaconHelperFactory(SoldaRelModule module,
      Provider<LocalStorage> localStorageProvider, Provider<Configuration> configurationProvider,
      Provider<BeaconToServerHelper> beaconToServerHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<DetectMovingHelper> detectMovingHelperProvider, Provider<Utils> utilsProvider) {
    this.module = module;
    this.localStorageProvider = localStorageProvider;
    this.configurationProvider = configurationProvider;
    this.beaconToServerHelperProvider = beaconToServerHelperProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.detectMovingHelperProvider = detectMovingHelperProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public BeaconHelper get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order,
    // LocalStorage first and Utils last. If one throws, the later ones are not called and the
    // module method is never reached. A null helper throws NullPointerException.
    return Preconditions.checkNotNull(module.provideBeaconHelper(localStorageProvider.get(), configurationProvider.get(), beaconToServerHelperProvider.get(), notificationHelperProvider.get(), detectMovingHelperProvider.get(), utilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SoldaRelModule_ProvideBeaconHelperFactory create(SoldaRelModule module,
      Provider<LocalStorage> localStorageProvider, Provider<Configuration> configurationProvider,
      Provider<BeaconToServerHelper> beaconToServerHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<DetectMovingHelper> detectMovingHelperProvider, Provider<Utils> utilsProvider) {
    return new SoldaRelModule_ProvideBeaconHelperFactory(module, localStorageProvider, configurationProvider, beaconToServerHelperProvider, notificationHelperProvider, detectMovingHelperProvider, utilsProvider);
  }

  public static BeaconHelper proxyProvideBeaconHelper(SoldaRelModule instance,
      LocalStorage localStorage, Configuration configuration,
      BeaconToServerHelper beaconToServerHelper, NotificationHelper notificationHelper,
      DetectMovingHelper detectMovingHelper, Utils utils) {
    return Preconditions.checkNotNull(instance.provideBeaconHelper(localStorage, configuration, beaconToServerHelper, notificationHelper, detectMovingHelper, utils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
