/*
 * Injects the context and localStorage fields of an existing VehicleRepository. The providers are
 * stored when the injector is built and are asked for values only in injectMembers. The two static
 * setters are also used by VehicleRepository_Factory when it creates repositories.
 */
package com.soldarel.protectus.x.repositories;

import android.content.Context;

import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleRepository_MembersInjector implements MembersInjector<VehicleRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public VehicleRepository_MembersInjector(Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<VehicleRepository> create(Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new VehicleRepository_MembersInjector(contextProvider, localStorageProvider);
  }

  /**
   * Injects the {@code Inject} annotated fields of the given instance.
   */
  @Override
  public void injectMembers(VehicleRepository instance) {
    // Context is set first. If the context provider throws, localStorage is never assigned.
    injectContext(instance, contextProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  public static void injectContext(VehicleRepository instance, Context context) {
    // Assigns the field directly with no null check, so the field cannot be private.
    instance.context = context;
  }

  public static void injectLocalStorage(VehicleRepository instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
