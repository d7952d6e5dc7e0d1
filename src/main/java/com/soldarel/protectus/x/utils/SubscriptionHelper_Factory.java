/*
 * Creates SubscriptionHelper objects by running the no-argument constructor and then setting four
 * fields: a Context, a Configuration, a LocalStorage and a Utils. Each value comes from its own
 * provider when get runs and is stored through SubscriptionHelper_MembersInjector's static
 * setters, so this path and that injector write the fields identically.
 */
package com.soldarel.protectus.x.utils;

import android.content.Context;

import com.soldarel.protectus.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionHelper_Factory implements Factory<SubscriptionHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Utils> utilsProvider;

  public SubscriptionHelper_Factory(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider, Provider<LocalStorage> localStorageProvider,
      Provider<Utils> utilsProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.localStorageProvider = localStorageProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SubscriptionHelper get() {
    // No dependency is available inside the constructor; the four fields are set afterwards in the
    // order context, configuration, localStorage, utils, and a throwing provider stops the
    // sequence with the later fields unset.
    SubscriptionHelper instance = newInstance();
    SubscriptionHelper_MembersInjector.injectContext(instance, contextProvider.get());
    SubscriptionHelper_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    SubscriptionHelper_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    SubscriptionHelper_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static SubscriptionHelper_Factory create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider, Provider<LocalStorage> localStorageProvider,
      Provider<Utils> utilsProvider) {
    return new SubscriptionHelper_Factory(contextProvider, configurationProvider, localStorageProvider, utilsProvider);
  }

  public static SubscriptionHelper newInstance() {
    return new SubscriptionHelper();
  }
}
