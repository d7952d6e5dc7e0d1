/*
 * Dagger members injector for BeaconScanner that writes the configuration field directly and then
 * calls postConstruct. The field is assigned from this class, so it must stay visible within the
 * package.
 */
package com.soldarel.protectus.utils;

import com.soldarel.protectus.x.utils.Configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeaconScanner_MembersInjector implements MembersInjector<BeaconScanner> {
  private final Provider<Configuration> configurationProvider;

  public BeaconScanner_MembersInjector(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<BeaconScanner> create(Provider<Configuration> configurationProvider) {
      return new BeaconScanner_MembersInjector(configurationProvider);
  }

  @Override
  public void injectMembers(BeaconScanner instance) {
    // Same order as the factory: the field is set first, then the hook runs.
    injectConfiguration(instance, configurationProvider.get());
    injectPostConstruct(instance);
  }

  /**
   * Static so BeaconScanner_Factory can reuse it without creating an injector.
   */
  public static void injectConfiguration(BeaconScanner instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectPostConstruct(BeaconScanner instance) {
    instance.postConstruct();
  }
}
