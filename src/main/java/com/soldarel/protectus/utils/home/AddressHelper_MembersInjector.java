/*
 * Sets the application Context on an existing AddressHelper, either from the stored provider via
 * injectMembers or from a caller's value via the static injectApplication.
 */
package com.soldarel.protectus.utils.home;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressHelper_MembersInjector implements MembersInjector<AddressHelper> {
  private final Provider<Context> applicationProvider;

  public AddressHelper_MembersInjector(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AddressHelper> create(Provider<Context> applicationProvider) {
    return new AddressHelper_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(AddressHelper instance) {
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the field directly and overwrites any earlier Context without checks.
   */
  public static void injectApplication(AddressHelper instance, Context application) {
    instance.application = application;
  }
}
