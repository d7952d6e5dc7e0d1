/*
 * Fills a LogActivity's injected fields from two providers. injectMembers hands the SupportHelper
 * to BaseCompatActivity_MembersInjector, then writes Utils into the activity's public utils field.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.SupportHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogActivity_MembersInjector implements MembersInjector<LogActivity> {
  private final Provider<SupportHelper> supportHelperProvider;

  private final Provider<Utils> utilsProvider;

  public LogActivity_MembersInjector(Provider<SupportHelper> supportHelperProvider, Provider<Utils> utilsProvider) {
    this.supportHelperProvider = supportHelperProvider;
    this.utilsProvider = utilsProvider;
  }

  // Does the same as the constructor. No provider is asked for a value until injectMembers runs.
  public static MembersInjector<LogActivity> create(Provider<SupportHelper> supportHelperProvider, Provider<Utils> utilsProvider) {
    return new LogActivity_MembersInjector(supportHelperProvider, utilsProvider);
  }

  @Override
  public void injectMembers(LogActivity instance) {
    BaseCompatActivity_MembersInjector.injectSupportHelper(instance, supportHelperProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  // Direct assignment without a null check; it can be used alone with a ready Utils.
  public static void injectUtils(LogActivity instance, Utils utils) {
    instance.utils = utils;
  }
}
