/*
 * Fills the four dependency fields of a SubscriptionHelper that already exists. injectMembers
 * queries each stored provider once and hands the value to a static setter, and
 * SubscriptionHelper_Factory calls the same setters with its own providers right after
 * construction, so both routes agree on which fields are set.
 */
package com.soldarel.protectus.x.utils;

import android.content.Context;

import com.soldarel.protectus.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionHelper_MembersInjector implements MembersInjector<SubscriptionHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Utils> utilsProvider;

  public SubscriptionHelper_MembersInjector(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider, Provider<LocalStorage> localStorageProvider,
      Provider<Utils> utilsProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.localStorageProvider = localStorageProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<SubscriptionHelper> create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider, Provider<LocalStorage> localStorageProvider,
      Provider<Utils> utilsProvider) {
    return new SubscriptionHelper_MembersInjector(contextProvider, configurationProvider, localStorageProvider, utilsProvider);
  }

  @Override
  public void injectMembers(SubscriptionHelper instance) {
    // Writes context, configuration, localStorage and utils in that order; calling injectMembers
    // twice on one helper replaces all four with fresh provider values.
    injectContext(instance, contextProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  /**
   * Each static setter assigns a field directly with no null check, so these fields must stay
   * reachable from this package and a null value is stored as given.
   */
  public static void injectContext(SubscriptionHelper instance, Context context) {
    instance.context = context;
  }

  public static void injectConfiguration(SubscriptionHelper instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectLocalStorage(SubscriptionHelper instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectUtils(SubscriptionHelper instance, Utils utils) {
    instance.utils = utils;
  }
}
