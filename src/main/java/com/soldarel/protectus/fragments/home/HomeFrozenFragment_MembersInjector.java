/*
 * Supplies a HomeFrozenFragment with its dependencies through Dagger's MembersInjector contract.
 * The constructor or create stores eight providers, and injectMembers takes one value from each
 * and writes it into the fragment. The first four values go through
 * BaseMapFragment_MembersInjector's static setters, so the fields inherited from the map fragment
 * base are filled before the four fields this fragment declares. Each static inject method can
 * also be called on its own to set a single field.
 */
package com.soldarel.protectus.fragments.home;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.fragments.BaseMapFragment_MembersInjector;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFrozenFragment_MembersInjector implements MembersInjector<HomeFrozenFragment> {
  private final Provider<Utils> utilsProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * This is a second LocalStorage source, separate from localStorageProvider. Its value goes to
   * the field written by this class's injectLocalStorage, not to the base injector's.
   */
  private final Provider<LocalStorage> fragmentLocalStorageProvider;

  private final Provider<DemoHelper> demoHelperProvider;

  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  public HomeFrozenFragment_MembersInjector(Provider<Utils> utilsProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Api> apiProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<Configuration> configurationProvider,
      Provider<LocalStorage> fragmentLocalStorageProvider, Provider<DemoHelper> demoHelperProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider) {
    this.utilsProvider = utilsProvider;
    this.localStorageProvider = localStorageProvider;
    this.apiProvider = apiProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.configurationProvider = configurationProvider;
    this.fragmentLocalStorageProvider = fragmentLocalStorageProvider;
    this.demoHelperProvider = demoHelperProvider;
    this.subscriptionHelperProvider = subscriptionHelperProvider;
  }

  /**
   * This factory takes the arguments in the same order as the constructor and caches nothing, so
   * each call yields a new injector.
   */
  public static MembersInjector<HomeFrozenFragment> create(Provider<Utils> utilsProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Api> apiProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<Configuration> configurationProvider,
      Provider<LocalStorage> fragmentLocalStorageProvider, Provider<DemoHelper> demoHelperProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider) {
    return new HomeFrozenFragment_MembersInjector(utilsProvider, localStorageProvider, apiProvider,
    		mixpanelProvider, configurationProvider, fragmentLocalStorageProvider, demoHelperProvider, subscriptionHelperProvider);
  }

  @Override
  public void injectMembers(HomeFrozenFragment instance) {

    // Base fields are set first, in the order utils, local storage, api, mixpanel.
    BaseMapFragment_MembersInjector.injectUtils(instance, this.utilsProvider.get());

    BaseMapFragment_MembersInjector.injectLocalStorage(instance, this.localStorageProvider.get());

    BaseMapFragment_MembersInjector.injectApi(instance, this.apiProvider.get());

		BaseMapFragment_MembersInjector.injectMixpanel(instance, this.mixpanelProvider.get());

    // The fields declared by HomeFrozenFragment itself follow. The injectLocalStorage called here
    // is this class's own, fed by the second LocalStorage provider.
    injectConfiguration(instance, this.configurationProvider.get());
    injectLocalStorage(instance, this.fragmentLocalStorageProvider.get());
    injectDemoHelper(instance, this.demoHelperProvider.get());
    injectSubscriptionHelper(instance, this.subscriptionHelperProvider.get());
  }

  public static void injectConfiguration(HomeFrozenFragment instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }

  /**
   * Like the other setters here, this assigns the field directly without checking the value, so a
   * null is stored as given.
   */
  public static void injectLocalStorage(HomeFrozenFragment instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectDemoHelper(HomeFrozenFragment instance,
      DemoHelper demoHelper) {
    instance.demoHelper = demoHelper;
  }

  public static void injectSubscriptionHelper(HomeFrozenFragment instance,
      SubscriptionHelper subscriptionHelper) {
    instance.subscriptionHelper = subscriptionHelper;
  }
}
