/*
 * Fills SupportHelper's context, configuration and localStorage fields. It can fill all three at
 * once through injectMembers, which reads one value from each provider. It can also fill one field
 * at a time through the static inject methods, which SupportHelper_Factory calls right after it
 * builds an instance. The fields are assigned directly, so SupportHelper must expose them to this
 * package.
 */
package com.soldarel.protectus.x.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportHelper_MembersInjector implements MembersInjector<SupportHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public SupportHelper_MembersInjector(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<SupportHelper> create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new SupportHelper_MembersInjector(contextProvider, configurationProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(SupportHelper instance) {
    // Assigns in the same order as SupportHelper_Factory.get(): context, configuration, then
    // localStorage. If one provider throws, the fields set before it keep their values.
    injectContext(instance, contextProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  /**
   * A static setter, so it needs no injector object and takes a value already resolved. It does no
   * null check, so a null argument is stored as is.
   */
  public static void injectContext(SupportHelper instance, Context context) {
    instance.context = context;
  }

  public static void injectConfiguration(SupportHelper instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectLocalStorage(SupportHelper instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
