/*
 * Fills the fragment's injected fields from eight providers. The first four values go to the map
 * base class's fields through its own injector, and the last four go to this fragment's api,
 * localStorage, utils and demoHelper. Api, LocalStorage and Utils each have two providers, one for
 * the base class field and one for the field of the same name here, so both levels get set. create
 * is a static factory that matches the constructor argument for argument. The static inject
 * methods let each field be set on its own.
 */
package com.soldarel.protectus.fragments.notificationdetails;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseNotificationDetailsFragment_MembersInjector implements MembersInjector<BaseNotificationDetailsFragment> {
  private final Provider<Utils> utilsProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<Api> apiProvider2;

  private final Provider<LocalStorage> localStorageProvider2;

  private final Provider<Utils> utilsProvider2;

  private final Provider<DemoHelper> demoHelperProvider;

  public BaseNotificationDetailsFragment_MembersInjector(Provider<Utils> utilsProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Api> apiProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<Api> apiProvider2,
      Provider<LocalStorage> localStorageProvider2, Provider<Utils> utilsProvider2,
      Provider<DemoHelper> demoHelperProvider) {
    this.utilsProvider = utilsProvider;
    this.localStorageProvider = localStorageProvider;
    this.apiProvider = apiProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.apiProvider2 = apiProvider2;
    this.localStorageProvider2 = localStorageProvider2;
    this.utilsProvider2 = utilsProvider2;
    this.demoHelperProvider = demoHelperProvider;
  }

  public static MembersInjector<BaseNotificationDetailsFragment> create(
      Provider<Utils> utilsProvider, Provider<LocalStorage> localStorageProvider,
      Provider<Api> apiProvider, Provider<Mixpanel> mixpanelProvider, Provider<Api> apiProvider2,
      Provider<LocalStorage> localStorageProvider2, Provider<Utils> utilsProvider2,
      Provider<DemoHelper> demoHelperProvider) {
    return new BaseNotificationDetailsFragment_MembersInjector(utilsProvider, localStorageProvider, apiProvider, mixpanelProvider, apiProvider2, localStorageProvider2, utilsProvider2, demoHelperProvider);
  }

  @Override
  public void injectMembers(BaseNotificationDetailsFragment instance) {
    // Base class fields are set first and this class's fields after, each value taken from its
    // provider by one get() call.
    com.soldarel.protectus.fragments.BaseMapFragment_MembersInjector.injectUtils(instance, utilsProvider.get());
    com.soldarel.protectus.fragments.BaseMapFragment_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    com.soldarel.protectus.fragments.BaseMapFragment_MembersInjector.injectApi(instance, apiProvider.get());
    com.soldarel.protectus.fragments.BaseMapFragment_MembersInjector.injectMixpanel(instance, mixpanelProvider.get());
    // These calls assign the fields declared in this fragment, separately from the base class
    // fields of the same names set above.
    injectApi(instance, apiProvider2.get());
    injectLocalStorage(instance, localStorageProvider2.get());
    injectUtils(instance, utilsProvider2.get());
    injectDemoHelper(instance, demoHelperProvider.get());
  }

  /**
   * Plain field assignments with no checks, so a null value is stored as given.
   */
  public static void injectApi(BaseNotificationDetailsFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectLocalStorage(BaseNotificationDetailsFragment instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectUtils(BaseNotificationDetailsFragment instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectDemoHelper(BaseNotificationDetailsFragment instance,
      DemoHelper demoHelper) {
    instance.demoHelper = demoHelper;
  }
}
