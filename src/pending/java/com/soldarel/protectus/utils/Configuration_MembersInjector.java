/*
 * Dagger members injector that sets the application field of Configuration from a provider. It
 * assigns the field directly, so the field must stay visible within the utils package.
 */
package com.soldarel.protectus.utils;

import com.soldarel.protectus.SoldaRel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Configuration_MembersInjector implements MembersInjector<Configuration> {
  private final Provider<SoldaRel> applicationProvider;

  public Configuration_MembersInjector(Provider<SoldaRel> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<Configuration> create(Provider<SoldaRel> applicationProvider) {
      return new Configuration_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(Configuration instance) {
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Static so Configuration_Factory can call it right after construction.
   */
  public static void injectApplication(Configuration instance, SoldaRel application) {
    instance.application = application;
  }
}
