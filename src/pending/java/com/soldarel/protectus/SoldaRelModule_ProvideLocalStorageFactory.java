/*
 * Provides the LocalStorage built by SoldaRelModule.provideLocalStorage, with no dependencies. The
 * BeaconHelper and NotificationHelper factories each take a LocalStorage provider, so this factory
 * can fill either slot.
 */
package com.soldarel.protectus;

import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoldaRelModule_ProvideLocalStorageFactory implements Factory<LocalStorage> {
  private final SoldaRelModule module;

  public SoldaRelModule_ProvideLocalStorageFactory(SoldaRelModule module) {
    this.module = module;
  }

  @Override
  public LocalStorage get() {
    // The factory keeps nothing, so repeated get() calls go back to the module. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.provideLocalStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SoldaRelModule_ProvideLocalStorageFactory create(SoldaRelModule module) {
    return new SoldaRelModule_ProvideLocalStorageFactory(module);
  }

  public static LocalStorage proxyProvideLocalStorage(SoldaRelModule instance) {
    return Preconditions.checkNotNull(instance.provideLocalStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
