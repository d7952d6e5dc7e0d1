/*
 * Fills the injectable fields of a DashboardActivity. injectMembers takes one value from each of
 * the eight providers at the moment of injection and assigns it. It starts with supportHelper, a
 * field of the BaseCompatActivity superclass that is set through that class's injector. Each
 * static inject method sets a single field, so a dependency can be assigned alone without a full
 * injector instance.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.LoginHelper;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SupportHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  // Holds providers rather than values. A scoped binding can hand back a shared object, and an
  // unscoped one a new object on each injectMembers call.
  private final Provider<SupportHelper> supportHelperProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<DemoHelper> demoHelperProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  // Parameter order must match create() and the providers' field order, because callers pass the
  // providers positionally.
  public DashboardActivity_MembersInjector(Provider<SupportHelper> supportHelperProvider, Provider<Api> apiProvider, Provider<Mixpanel> mixpanelProvider, Provider<LocalStorage> localStorageProvider, Provider<Utils> utilsProvider, Provider<DemoHelper> demoHelperProvider, Provider<Configuration> configurationProvider, Provider<LoginHelper> loginHelperProvider) {
    this.supportHelperProvider = supportHelperProvider;
    this.apiProvider = apiProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.localStorageProvider = localStorageProvider;
    this.utilsProvider = utilsProvider;
    this.demoHelperProvider = demoHelperProvider;
    this.configurationProvider = configurationProvider;
    this.loginHelperProvider = loginHelperProvider;
  }

  // Returns a new injector on each call. It keeps no state beyond the providers given here.
  public static MembersInjector<DashboardActivity> create(Provider<SupportHelper> supportHelperProvider, Provider<Api> apiProvider, Provider<Mixpanel> mixpanelProvider, Provider<LocalStorage> localStorageProvider, Provider<Utils> utilsProvider, Provider<DemoHelper> demoHelperProvider, Provider<Configuration> configurationProvider, Provider<LoginHelper> loginHelperProvider) {
    return new DashboardActivity_MembersInjector(supportHelperProvider, apiProvider, mixpanelProvider, localStorageProvider, utilsProvider, demoHelperProvider, configurationProvider, loginHelperProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // The superclass field is set first, then this class's fields in their declaration order. Each
    // get() runs now, so a provider that fails stops injection partway through.
    BaseCompatActivity_MembersInjector.injectSupportHelper(instance, supportHelperProvider.get());
    injectApi(instance, apiProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectDemoHelper(instance, demoHelperProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
  }

  // Each setter writes straight to the public field with no null check, so a null from a nullable
  // provider would be stored as is.
  public static void injectApi(DashboardActivity instance, Api api) {
    instance.api = api;
  }

  public static void injectMixpanel(DashboardActivity instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  public static void injectLocalStorage(DashboardActivity instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectUtils(DashboardActivity instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectDemoHelper(DashboardActivity instance, DemoHelper demoHelper) {
    instance.demoHelper = demoHelper;
  }

  public static void injectConfiguration(DashboardActivity instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectLoginHelper(DashboardActivity instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }
}
