/*
 * Sets the application field of an existing LocalStorage to the SoldaRel object from its provider.
 * injectMembers does this for an object created elsewhere. LocalStorage_Factory calls the static
 * injectApplication right after construction. The field is assigned directly, so it must be
 * reachable from this package.
 */
package com.soldarel.protectus.utils;

import com.soldarel.protectus.SoldaRel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalStorage_MembersInjector implements MembersInjector<LocalStorage> {
  private final Provider<SoldaRel> applicationProvider;

  public LocalStorage_MembersInjector(Provider<SoldaRel> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LocalStorage> create(Provider<SoldaRel> applicationProvider) {
    return new LocalStorage_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(LocalStorage instance) {
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(LocalStorage instance, SoldaRel application) {
    instance.application = application;
  }
}
