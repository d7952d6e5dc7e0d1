/*
 * Fills the four @Inject fields of BaseMapFragment for Dagger. create, or the constructor, stores
 * one Provider per dependency. injectMembers then calls get() on each provider and hands the value
 * to the matching static inject method, in the order utils, localStorage, api, mixpanel. The
 * static methods assign the protected fields directly, which compiles because this class is in the
 * fragment's package.
 */
package com.soldarel.protectus.fragments;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseMapFragment_MembersInjector implements MembersInjector<BaseMapFragment> {
  private final Provider<Utils> utilsProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  /**
   * Keeps the providers rather than values, so each injectMembers call fetches from them again;
   * whether the same instance comes back depends on the provider.
   */
  public BaseMapFragment_MembersInjector(Provider<Utils> utilsProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Api> apiProvider,
      Provider<Mixpanel> mixpanelProvider) {
    this.utilsProvider = utilsProvider;
    this.localStorageProvider = localStorageProvider;
    this.apiProvider = apiProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  public static MembersInjector<BaseMapFragment> create(Provider<Utils> utilsProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Api> apiProvider,
      Provider<Mixpanel> mixpanelProvider) {
    return new BaseMapFragment_MembersInjector(utilsProvider, localStorageProvider, apiProvider, mixpanelProvider);
  }

  @Override
  public void injectMembers(BaseMapFragment instance) {
    // Must run before initMap, since the map-ready callback passes utils to MapHelper; a fragment
    // that has not been injected would hand it null.
    injectUtils(instance, utilsProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectApi(instance, apiProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
  }

  /**
   * Each static method sets one field and can be called on its own with a ready value.
   */
  @InjectedFieldSignature("com.soldarel.protectus.fragments.BaseMapFragment.utils")
  public static void injectUtils(BaseMapFragment instance, Utils utils) {
    instance.utils = utils;
  }

  @InjectedFieldSignature("com.soldarel.protectus.fragments.BaseMapFragment.localStorage")
  public static void injectLocalStorage(BaseMapFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  @InjectedFieldSignature("com.soldarel.protectus.fragments.BaseMapFragment.api")
  public static void injectApi(BaseMapFragment instance, Api api) {
    instance.api = api;
  }

  @InjectedFieldSignature("com.soldarel.protectus.fragments.BaseMapFragment.mixpanel")
  public static void injectMixpanel(BaseMapFragment instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }
}
