package com.soldarel.protectus.fragments.smart.lock;

import com.soldarel.protectus.x.utils.Configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeaconNotSupportedFragment_MembersInjector
        implements MembersInjector<BeaconNotSupportedFragment> {
  private final Provider<Configuration> configurationProvider;

  public BeaconNotSupportedFragment_MembersInjector(
      Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<BeaconNotSupportedFragment> create(
      Provider<Configuration> configurationProvider) {
    return new BeaconNotSupportedFragment_MembersInjector(configurationProvider);
  }

  @Override
  public void injectMembers(BeaconNotSupportedFragment instance) {
    injectConfiguration(instance, configurationProvider.get());
  }

  public static void injectConfiguration(BeaconNotSupportedFragment instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }
}
