/*
 * Dagger factory that builds a BeaconScanner with its no-argument constructor, sets its
 * configuration from the provider, then runs its postConstruct hook. get() asks the provider for a
 * Configuration on every call.
 */
package com.soldarel.protectus.utils;

import com.soldarel.protectus.x.utils.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeaconScanner_Factory implements Factory<BeaconScanner> {
  private final Provider<Configuration> configurationProvider;

  public BeaconScanner_Factory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public BeaconScanner get() {
    BeaconScanner instance = newInstance();
    // Injection comes before postConstruct so the hook can already read configuration; reversing
    // these calls would run the hook before the field is set.
    BeaconScanner_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    BeaconScanner_MembersInjector.injectPostConstruct(instance);
    return instance;
  }

  public static BeaconScanner_Factory create(Provider<Configuration> configurationProvider) {
      return new BeaconScanner_Factory(configurationProvider);
  }

  /**
   * Returns a bare object with nothing injected and postConstruct not yet run.
   */
  public static BeaconScanner newInstance() {
      return new BeaconScanner();
  }
}
