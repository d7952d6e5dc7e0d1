/*
 * Builds VehicleRepository objects for Dagger. get calls the no-argument constructor, then sets
 * the repository's context and localStorage fields through the static setters of
 * VehicleRepository_MembersInjector, in that order.
 */
package com.soldarel.protectus.x.repositories;

import android.content.Context;

import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleRepository_Factory implements Factory<VehicleRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public VehicleRepository_Factory(Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public VehicleRepository get() {
    // newInstance alone leaves both fields unset, so direct callers must inject them.
    VehicleRepository instance = newInstance();
    VehicleRepository_MembersInjector.injectContext(instance, contextProvider.get());
    // This runs only if the context provider did not throw.
    VehicleRepository_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static VehicleRepository_Factory create(Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new VehicleRepository_Factory(contextProvider, localStorageProvider);
  }

  public static VehicleRepository newInstance() {
    return new VehicleRepository();
  }
}
