/*
 * Writes the three dependency fields of an existing DemoData: a Context, a Utils from
 * com.soldarel.protectus.utils, and a Configuration. injectMembers reads each provider once and
 * calls the matching static setter, the same setters DemoData_Factory uses.
 */
package com.soldarel.protectus.x.utils;

import android.content.Context;

import com.soldarel.protectus.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemoData_MembersInjector implements MembersInjector<DemoData> {
  private final Provider<Context> contextProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<Configuration> configurationProvider;

  public DemoData_MembersInjector(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider, Provider<Configuration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<DemoData> create(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider, Provider<Configuration> configurationProvider) {
    return new DemoData_MembersInjector(contextProvider, utilsProvider, configurationProvider);
  }

  @Override
  public void injectMembers(DemoData instance) {
    // Fields are set in the order context, utils, configuration; if a provider throws partway,
    // only the fields before it have been written.
    injectContext(instance, contextProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  public static void injectContext(DemoData instance, Context context) {
    instance.context = context;
  }

  public static void injectUtils(DemoData instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectConfiguration(DemoData instance, Configuration configuration) {
    // Assigns straight to the field, so configuration must remain accessible from this package.
    instance.configuration = configuration;
  }
}
