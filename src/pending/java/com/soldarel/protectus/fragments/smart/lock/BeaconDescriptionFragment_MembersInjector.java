package com.soldarel.protectus.fragments.smart.lock;

import com.soldarel.protectus.x.utils.Configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeaconDescriptionFragment_MembersInjector
        implements MembersInjector<BeaconDescriptionFragment> {
  private final Provider<Configuration> configurationProvider;

  public BeaconDescriptionFragment_MembersInjector(
      Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<BeaconDescriptionFragment> create(
      Provider<Configuration> configurationProvider) {
    return new BeaconDescriptionFragment_MembersInjector(configurationProvider);
  }

  @Override
  public void injectMembers(BeaconDescriptionFragment instance) {
    injectConfiguration(instance, configurationProvider.get());
  }

  public static void injectConfiguration(BeaconDescriptionFragment instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }
}
