/*
 * Fills the injected fields of an ActivationActivity from four providers. The SupportHelper field
 * declared on BaseCompatActivity is set through that class's static injector. Configuration,
 * localStorage and utils are then assigned straight to the activity's fields. Each provider's
 * get() is called once per injectMembers call, so whether instances are shared depends on the
 * provider.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SupportHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationActivity_MembersInjector implements MembersInjector<ActivationActivity> {
  /**
   * Supplies the base-class field, not a field of ActivationActivity itself.
   */
  private final Provider<SupportHelper> supportHelperProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Utils> utilsProvider;

  public ActivationActivity_MembersInjector(Provider<SupportHelper> supportHelperProvider,
      Provider<Configuration> configurationProvider, Provider<LocalStorage> localStorageProvider,
      Provider<Utils> utilsProvider) {
    this.supportHelperProvider = supportHelperProvider;
    this.configurationProvider = configurationProvider;
    this.localStorageProvider = localStorageProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ActivationActivity> create(
      Provider<SupportHelper> supportHelperProvider, Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Utils> utilsProvider) {
    return new ActivationActivity_MembersInjector(supportHelperProvider, configurationProvider, localStorageProvider, utilsProvider);
  }

  @Override
  public void injectMembers(ActivationActivity instance) {
    BaseCompatActivity_MembersInjector.injectSupportHelper(instance, supportHelperProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's field must not be private and this class must
   * stay in the same package.
   */
  public static void injectConfiguration(ActivationActivity instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectLocalStorage(ActivationActivity instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectUtils(ActivationActivity instance, Utils utils) {
    instance.utils = utils;
  }
}
