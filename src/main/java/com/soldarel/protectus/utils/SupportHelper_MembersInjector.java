/*
 * Fills the two injectable fields of an existing SupportHelper. injectMembers takes one
 * Configuration and one LocalStorage from its providers and assigns them straight to the fields,
 * so those fields must be visible within this package. SupportHelper_Factory calls the same static
 * inject methods after it constructs a new instance, so both paths set the fields the same way.
 */
package com.soldarel.protectus.utils;

import com.soldarel.protectus.x.utils.LocalStorage;

import com.soldarel.protectus.x.utils.Configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportHelper_MembersInjector implements MembersInjector<SupportHelper> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public SupportHelper_MembersInjector(
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.configurationProvider = configurationProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<SupportHelper> create(
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new SupportHelper_MembersInjector(configurationProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(SupportHelper instance) {
    // Configuration is set before LocalStorage. Each call queries the providers again, so an
    // unscoped provider gives new objects on every injection.
    injectConfiguration(instance, configurationProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  public static void injectConfiguration(SupportHelper instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectLocalStorage(SupportHelper instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
