/*
 * Fills a CrashFragment's injected fields from five providers. The first four go to the base map
 * fragment's fields through BaseMapFragment_MembersInjector, and the last one sets CrashFragment's
 * own api field. Each injectMembers call asks every provider again, so whether instances are
 * shared depends on how those providers are scoped.
 */
package com.soldarel.protectus.fragments;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.LocalStorage;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashFragment_MembersInjector implements MembersInjector<CrashFragment> {
  private final Provider<Utils> utilsProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  // A second Api provider, kept apart from apiProvider because it feeds the subclass's field
  // rather than the base class's field.
  private final Provider<Api> apiProvider2;

  public CrashFragment_MembersInjector(Provider<Utils> utilsProvider, Provider<LocalStorage> localStorageProvider, Provider<Api> apiProvider, Provider<Mixpanel> mixpanelProvider, Provider<Api> apiProvider2) {
    this.utilsProvider = utilsProvider;
    this.localStorageProvider = localStorageProvider;
    this.apiProvider = apiProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.apiProvider2 = apiProvider2;
  }

  public static MembersInjector<CrashFragment> create(Provider<Utils> utilsProvider, Provider<LocalStorage> localStorageProvider, Provider<Api> apiProvider, Provider<Mixpanel> mixpanelProvider, Provider<Api> apiProvider2) {
    return new CrashFragment_MembersInjector(utilsProvider, localStorageProvider, apiProvider, mixpanelProvider, apiProvider2);
  }

  @Override
  public void injectMembers(CrashFragment instance) {
    // The base class fields are set first, in the same order as the constructor parameters, and
    // the subclass field is set last.
    BaseMapFragment_MembersInjector.injectUtils(instance, utilsProvider.get());
    BaseMapFragment_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    BaseMapFragment_MembersInjector.injectApi(instance, apiProvider.get());
    BaseMapFragment_MembersInjector.injectMixpanel(instance, mixpanelProvider.get());
    injectApi(instance, apiProvider2.get());
  }

  public static void injectApi(CrashFragment instance, Api api) {
    instance.api = api;
  }
}
