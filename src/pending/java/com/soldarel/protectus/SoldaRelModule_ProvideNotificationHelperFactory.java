/*
 * Creates a NotificationHelper by resolving the LocalStorage, Mixpanel, LastBeaconLockTime and
 * Configuration providers and passing the values to SoldaRelModule.provideNotificationHelper.
 * Storing providers instead of values defers every lookup until get(). Each get() repeats the
 * lookups and the module call, since no instance is cached here. A NotificationHelper is itself
 * one of the inputs the BeaconHelper factory requests. proxyProvideNotificationHelper takes the
 * four values already resolved.
 */
package com.soldarel.protectus;

import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.NotificationHelper;
import com.soldarel.protectus.utils.beacon.LastBeaconLockTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoldaRelModule_ProvideNotificationHelperFactory implements Factory<NotificationHelper> {
  private final SoldaRelModule module;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<LastBeaconLockTime> lastBeaconLockTimeProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Only keeps references: none of the providers is called or null-checked at this point.
   */
  public SoldaRelModule_ProvideNotificationHelperFactory(SoldaRelModule module,
      Provider<LocalStorage> localStorageProvider, Provider<Mixpanel> mixpanelProvider,
      Provider<LastBeaconLockTime> lastBeaconLockTimeProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.localStorageProvider = localStorageProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.lastBeaconLockTimeProvider = lastBeaconLockTimeProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public NotificationHelper get() {
    // Arguments are evaluated left to right, so LocalStorage is resolved first and Configuration
    // last. A failing provider stops the later ones and the module call. A null helper throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideNotificationHelper(localStorageProvider.get(), mixpanelProvider.get(), lastBeaconLockTimeProvider.get(), configurationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SoldaRelModule_ProvideNotificationHelperFactory create(SoldaRelModule module,
      Provider<LocalStorage> localStorageProvider, Provider<Mixpanel> mixpanelProvider,
      Provider<LastBeaconLockTime> lastBeaconLockTimeProvider,
      Provider<Configuration> configurationProvider) {
    return new SoldaRelModule_ProvideNotificationHelperFactory(module, localStorageProvider, mixpanelProvider, lastBeaconLockTimeProvider, configurationProvider);
  }

  public static NotificationHelper proxyProvideNotificationHelper(SoldaRelModule instance,
      LocalStorage localStorage, Mixpanel mixpanel, LastBeaconLockTime lastBeaconLockTime,
      Configuration configuration) {
    return Preconditions.checkNotNull(instance.provideNotificationHelper(localStorage, mixpanel, lastBeaconLockTime, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
