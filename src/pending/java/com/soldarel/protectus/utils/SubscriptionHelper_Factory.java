/*
 * Supplies SubscriptionHelper objects: get() calls the no-argument constructor, then fills the
 * configuration and localStorage fields, in that order, from the two providers through
 * SubscriptionHelper_MembersInjector. Unlike SupportHelper_Factory, this file imports no
 * Configuration or LocalStorage, so both names are the types in this package. Each get() returns a
 * new helper; create() only stores the providers.
 */
package com.soldarel.protectus.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionHelper_Factory implements Factory<SubscriptionHelper> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public SubscriptionHelper_Factory(
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.configurationProvider = configurationProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public SubscriptionHelper get() {
    SubscriptionHelper instance = newInstance();
    SubscriptionHelper_MembersInjector.injectConfiguration(
        instance, configurationProvider.get());
    SubscriptionHelper_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static SubscriptionHelper_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new SubscriptionHelper_Factory(configurationProvider, localStorageProvider);
  }

  public static SubscriptionHelper newInstance() {
    return new SubscriptionHelper();
  }
}
