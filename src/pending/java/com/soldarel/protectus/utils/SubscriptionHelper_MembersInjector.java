/*
 * Assigns the configuration and localStorage fields of an existing SubscriptionHelper.
 * injectMembers fetches one value from each provider and hands them to the static setters. Those
 * setters write the fields directly, so the fields must be visible within this package.
 * SubscriptionHelper_Factory reuses the same setters after it constructs a new helper, so both
 * paths set the fields the same way.
 */
package com.soldarel.protectus.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionHelper_MembersInjector
    implements MembersInjector<SubscriptionHelper> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public SubscriptionHelper_MembersInjector(
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.configurationProvider = configurationProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<SubscriptionHelper> create(
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new SubscriptionHelper_MembersInjector(configurationProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(SubscriptionHelper instance) {
    // Each injection asks the providers again; whether the same LocalStorage comes back depends on
    // how its provider is scoped.
    injectConfiguration(instance, configurationProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  public static void injectConfiguration(SubscriptionHelper instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectLocalStorage(SubscriptionHelper instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
