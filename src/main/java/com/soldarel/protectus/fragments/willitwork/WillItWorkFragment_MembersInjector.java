/*
 * Fills the three @Inject fields of a WillItWorkFragment from Dagger providers. create builds an
 * injector around the providers. injectMembers calls get() on each provider and passes the value
 * to the matching static setter, which assigns the package-private field directly. The static
 * setters can also be called on their own with ready-made values.
 */
package com.soldarel.protectus.fragments.willitwork;

import com.soldarel.protectus.utils.AnalyticsHelper;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WillItWorkFragment_MembersInjector implements MembersInjector<WillItWorkFragment> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public WillItWorkFragment_MembersInjector(Provider<Configuration> configurationProvider,
      Provider<Utils> utilsProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.configurationProvider = configurationProvider;
    this.utilsProvider = utilsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<WillItWorkFragment> create(
      Provider<Configuration> configurationProvider, Provider<Utils> utilsProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new WillItWorkFragment_MembersInjector(configurationProvider, utilsProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(WillItWorkFragment instance) {
    injectConfiguration(instance, configurationProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectConfiguration(WillItWorkFragment instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectUtils(WillItWorkFragment instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectAnalyticsHelper(WillItWorkFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
