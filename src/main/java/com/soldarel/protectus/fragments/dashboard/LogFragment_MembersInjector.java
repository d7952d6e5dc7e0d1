/*
 * Fills the six @Inject fields of a LogFragment from providers given at construction.
 * injectMembers calls get() once on each provider and assigns the result through a matching static
 * setter. Those setters can also assign a single field alone. create only forwards its arguments
 * to the constructor.
 */
package com.soldarel.protectus.fragments.dashboard;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogFragment_MembersInjector implements MembersInjector<LogFragment> {
  // Providers rather than values are kept, so each injectMembers call gets a new get() result;
  // whether that is a new object depends on how the type is bound.
  private final Provider<Api> apiProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<DemoHelper> demoHelperProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  // Stores the providers only; none is called until injectMembers runs.
  public LogFragment_MembersInjector(Provider<Api> apiProvider, Provider<Utils> utilsProvider, Provider<LocalStorage> localStorageProvider, Provider<DemoHelper> demoHelperProvider, Provider<Mixpanel> mixpanelProvider, Provider<SubscriptionHelper> subscriptionHelperProvider) {
    this.apiProvider = apiProvider;
    this.utilsProvider = utilsProvider;
    this.localStorageProvider = localStorageProvider;
    this.demoHelperProvider = demoHelperProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.subscriptionHelperProvider = subscriptionHelperProvider;
  }

  public static MembersInjector<LogFragment> create(Provider<Api> apiProvider, Provider<Utils> utilsProvider, Provider<LocalStorage> localStorageProvider, Provider<DemoHelper> demoHelperProvider, Provider<Mixpanel> mixpanelProvider, Provider<SubscriptionHelper> subscriptionHelperProvider) {
    return new LogFragment_MembersInjector(apiProvider, utilsProvider, localStorageProvider, demoHelperProvider, mixpanelProvider, subscriptionHelperProvider);
  }

  // Fields are set in a fixed order, api first and subscriptionHelper last; if a provider throws,
  // the fields after it stay unset.
  @Override
  public void injectMembers(LogFragment instance) {
    injectApi(instance, apiProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectDemoHelper(instance, demoHelperProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
  }

  // Writes the public field directly; the other five setters do the same for their own fields.
  public static void injectApi(LogFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectUtils(LogFragment instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectLocalStorage(LogFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectDemoHelper(LogFragment instance, DemoHelper demoHelper) {
    instance.demoHelper = demoHelper;
  }

  public static void injectMixpanel(LogFragment instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  public static void injectSubscriptionHelper(LogFragment instance, SubscriptionHelper subscriptionHelper) {
    instance.subscriptionHelper = subscriptionHelper;
  }
}
