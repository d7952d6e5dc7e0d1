/*
 * Supplies SupportHelper objects for dependency injection. get() builds a bare instance with the
 * no-argument constructor. It then sets the configuration and localStorage fields, taking values
 * from the two providers and passing them to the static setters of SupportHelper_MembersInjector.
 * Each get() asks the providers again and returns a new SupportHelper; create() only wraps the
 * providers.
 */
package com.soldarel.protectus.utils;

import com.soldarel.protectus.x.utils.LocalStorage;

import com.soldarel.protectus.x.utils.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportHelper_Factory implements Factory<SupportHelper> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public SupportHelper_Factory(
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.configurationProvider = configurationProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public SupportHelper get() {
    SupportHelper instance = newInstance();
    // The fields are filled only after construction, so SupportHelper's constructor cannot rely on
    // them.
    SupportHelper_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    SupportHelper_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static SupportHelper_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new SupportHelper_Factory(configurationProvider, localStorageProvider);
  }

  public static SupportHelper newInstance() {
    return new SupportHelper();
  }
}
