/*
 * Builds DemoData by calling its no-argument constructor and then setting context, utils and
 * configuration through DemoData_MembersInjector's static setters, each value pulled from its own
 * provider at the time get runs.
 */
package com.soldarel.protectus.x.utils;

import android.content.Context;

import com.soldarel.protectus.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemoData_Factory implements Factory<DemoData> {
  private final Provider<Context> contextProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<Configuration> configurationProvider;

  public DemoData_Factory(Provider<Context> contextProvider, Provider<Utils> utilsProvider,
      Provider<Configuration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DemoData get() {
    // Dependencies land after construction, so the DemoData constructor cannot rely on any of the
    // three fields; they are set only by the calls below.
    DemoData instance = newInstance();
    DemoData_MembersInjector.injectContext(instance, contextProvider.get());
    DemoData_MembersInjector.injectUtils(instance, utilsProvider.get());
    DemoData_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    return instance;
  }

  public static DemoData_Factory create(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider, Provider<Configuration> configurationProvider) {
    return new DemoData_Factory(contextProvider, utilsProvider, configurationProvider);
  }

  public static DemoData newInstance() {
    return new DemoData();
  }
}
