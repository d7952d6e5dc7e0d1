/*
 * Produces the BeaconToServerHelper by handing an Api and a LastBeaconLockTime, fetched from their
 * providers, to SoldaRelModule.provideBeaconRetryHelper. The factory is named after that module
 * method, not after the type it yields. The constructor and create only store references, and each
 * get() resolves both providers and calls the module again. proxyProvideBeaconRetryHelper takes
 * the two objects directly.
 */
package com.soldarel.protectus;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.beacon.BeaconToServerHelper;
import com.soldarel.protectus.utils.beacon.LastBeaconLockTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoldaRelModule_ProvideBeaconRetryHelperFactory implements Factory<BeaconToServerHelper> {
  private final SoldaRelModule module;

  private final Provider<Api> apiProvider;

  private final Provider<LastBeaconLockTime> lastBeaconLockTimeProvider;

  public SoldaRelModule_ProvideBeaconRetryHelperFactory(SoldaRelModule module,
      Provider<Api> apiProvider, Provider<LastBeaconLockTime> lastBeaconLockTimeProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.lastBeaconLockTimeProvider = lastBeaconLockTimeProvider;
  }

  @Override
  public BeaconToServerHelper get() {
    // The Api provider is asked before the lock-time one, following Java's left-to-right argument
    // order. A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideBeaconRetryHelper(apiProvider.get(), lastBeaconLockTimeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SoldaRelModule_ProvideBeaconRetryHelperFactory create(SoldaRelModule module,
      Provider<Api> apiProvider, Provider<LastBeaconLockTime> lastBeaconLockTimeProvider) {
    return new SoldaRelModule_ProvideBeaconRetryHelperFactory(module, apiProvider, lastBeaconLockTimeProvider);
  }

  public static BeaconToServerHelper proxyProvideBeaconRetryHelper(SoldaRelModule instance,
      Api api, LastBeaconLockTime lastBeaconLockTime) {
    return Preconditions.checkNotNull(instance.provideBeaconRetryHelper(api, lastBeaconLockTime), "Cannot return null from a non-@Nullable @Provides method");
  }
}
