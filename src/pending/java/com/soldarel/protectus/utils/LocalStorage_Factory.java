/*
 * Supplies LocalStorage objects for dependency injection. get() constructs one with the
 * no-argument constructor, then uses LocalStorage_MembersInjector to set its application field to
 * the SoldaRel object from the provider. Each get() returns a new LocalStorage; create() just
 * wraps the provider.
 */
package com.soldarel.protectus.utils;

import com.soldarel.protectus.SoldaRel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalStorage_Factory implements Factory<LocalStorage> {
  private final Provider<SoldaRel> applicationProvider;

  public LocalStorage_Factory(Provider<SoldaRel> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocalStorage get() {
    LocalStorage instance = newInstance();
    LocalStorage_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LocalStorage_Factory create(Provider<SoldaRel> applicationProvider) {
    return new LocalStorage_Factory(applicationProvider);
  }

  public static LocalStorage newInstance() {
    return new LocalStorage();
  }
}
