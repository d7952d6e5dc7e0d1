/*
 * Dagger factory that builds a Configuration with its no-argument constructor and then sets its
 * application field from the provider.
 */
package com.soldarel.protectus.utils;

import com.soldarel.protectus.SoldaRel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Configuration_Factory implements Factory<Configuration> {
  private final Provider<SoldaRel> applicationProvider;

  public Configuration_Factory(Provider<SoldaRel> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Configuration get() {
    Configuration instance = newInstance();
    // The application is set right after construction, so code run inside the constructor cannot
    // use it yet.
    Configuration_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static Configuration_Factory create(Provider<SoldaRel> applicationProvider) {
      return new Configuration_Factory(applicationProvider);
  }

  public static Configuration newInstance() {
      return new Configuration();
  }
}
