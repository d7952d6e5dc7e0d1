/*
 * Builds AddressHelper instances for Dagger: get calls the empty constructor, then sets the
 * application Context from the provider before returning.
 */
package com.soldarel.protectus.utils.home;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressHelper_Factory implements Factory<AddressHelper> {
  private final Provider<Context> applicationProvider;

  public AddressHelper_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddressHelper get() {
    AddressHelper instance = newInstance();
    AddressHelper_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AddressHelper_Factory create(Provider<Context> applicationProvider) {
    return new AddressHelper_Factory(applicationProvider);
  }

  /**
   * Returns an AddressHelper without its Context; getAddress fails on it until injectApplication
   * runs.
   */
  public static AddressHelper newInstance() {
    return new AddressHelper();
  }
}
