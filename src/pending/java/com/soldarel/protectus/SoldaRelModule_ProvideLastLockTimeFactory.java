/*
 * Supplies the LastBeaconLockTime from SoldaRelModule.provideLastLockTime and needs nothing else.
 * Both the BeaconToServerHelper and NotificationHelper factories ask for this type, so it can back
 * both.
 */
package com.soldarel.protectus;

import com.soldarel.protectus.utils.beacon.LastBeaconLockTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoldaRelModule_ProvideLastLockTimeFactory implements Factory<LastBeaconLockTime> {
  private final SoldaRelModule module;

  public SoldaRelModule_ProvideLastLockTimeFactory(SoldaRelModule module) {
    this.module = module;
  }

  @Override
  public LastBeaconLockTime get() {
    // A null from the module throws NullPointerException here, before it can reach those
    // consumers.
    return Preconditions.checkNotNull(module.provideLastLockTime(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SoldaRelModule_ProvideLastLockTimeFactory create(SoldaRelModule module) {
    return new SoldaRelModule_ProvideLastLockTimeFactory(module);
  }

  public static LastBeaconLockTime proxyProvideLastLockTime(SoldaRelModule instance) {
    return Preconditions.checkNotNull(instance.provideLastLockTime(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
