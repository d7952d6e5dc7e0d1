/*
 * Sets the configuration field of an existing ApiQueue. This happens either from the stored
 * provider through injectMembers, or directly through the static injectConfiguration, which
 * ApiQueue_Factory also calls.
 */
package com.soldarel.protectus.x.api;

import com.soldarel.protectus.x.utils.Configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiQueue_MembersInjector implements MembersInjector<ApiQueue> {
  private final Provider<Configuration> configurationProvider;

  public ApiQueue_MembersInjector(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<ApiQueue> create(
      Provider<Configuration> configurationProvider) {
    return new ApiQueue_MembersInjector(configurationProvider);
  }

  @Override
  public void injectMembers(ApiQueue instance) {
    injectConfiguration(instance, configurationProvider.get());
  }

  public static void injectConfiguration(ApiQueue instance, Configuration configuration) {
    // A plain write to a package-visible field. Nothing here checks the value for null.
    instance.configuration = configuration;
  }
}
