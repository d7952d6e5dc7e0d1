/*
 * Fills the seven @Inject fields of a LogInFragment from providers supplied at construction.
 * injectMembers takes one value from each provider per call and assigns it through a static setter
 * of the same name. The setters can also assign one field on its own. create forwards its seven
 * arguments unchanged to the constructor.
 */
package com.soldarel.protectus.fragments.dashboard;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.LoginHelper;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.PushMessagingHelper;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogInFragment_MembersInjector implements MembersInjector<LogInFragment> {
  // Each field keeps a provider, not a value; every injectMembers call asks it again.
  private final Provider<Api> apiProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<PushMessagingHelper> pushMessagingHelperProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  // Only stores the seven providers; none of them is called here.
  public LogInFragment_MembersInjector(Provider<Api> apiProvider, Provider<Mixpanel> mixpanelProvider, Provider<LocalStorage> localStorageProvider, Provider<Utils> utilsProvider, Provider<Configuration> configurationProvider, Provider<PushMessagingHelper> pushMessagingHelperProvider, Provider<LoginHelper> loginHelperProvider) {
    this.apiProvider = apiProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.localStorageProvider = localStorageProvider;
    this.utilsProvider = utilsProvider;
    this.configurationProvider = configurationProvider;
    this.pushMessagingHelperProvider = pushMessagingHelperProvider;
    this.loginHelperProvider = loginHelperProvider;
  }

  // Same parameter order as the constructor: api, mixpanel, localStorage, utils, configuration,
  // pushMessagingHelper, loginHelper.
  public static MembersInjector<LogInFragment> create(Provider<Api> apiProvider, Provider<Mixpanel> mixpanelProvider, Provider<LocalStorage> localStorageProvider, Provider<Utils> utilsProvider, Provider<Configuration> configurationProvider, Provider<PushMessagingHelper> pushMessagingHelperProvider, Provider<LoginHelper> loginHelperProvider) {
    return new LogInFragment_MembersInjector(apiProvider, mixpanelProvider, localStorageProvider, utilsProvider, configurationProvider, pushMessagingHelperProvider, loginHelperProvider);
  }

  // Assigns fields in the declared order; a provider that throws leaves every later field
  // unassigned.
  @Override
  public void injectMembers(LogInFragment instance) {
    injectApi(instance, apiProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectPushMessagingHelper(instance, pushMessagingHelperProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
  }

  // Writes the public field directly, so it works from this package without reflection; the six
  // setters below follow the same pattern.
  public static void injectApi(LogInFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectMixpanel(LogInFragment instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  public static void injectLocalStorage(LogInFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectUtils(LogInFragment instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectConfiguration(LogInFragment instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectPushMessagingHelper(LogInFragment instance, PushMessagingHelper pushMessagingHelper) {
    instance.pushMessagingHelper = pushMessagingHelper;
  }

  public static void injectLoginHelper(LogInFragment instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }
}
