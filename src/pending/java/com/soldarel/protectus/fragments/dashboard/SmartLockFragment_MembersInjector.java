/*
 * Writes the api, local storage and demo helper into a SmartLockFragment's package-private fields.
 * The static inject methods each set one field, and the component calls them directly.
 * injectMembers instead takes a value from each stored provider and runs all three in order.
 */
package com.soldarel.protectus.fragments.dashboard;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartLockFragment_MembersInjector implements MembersInjector<SmartLockFragment> {
  /**
   * Providers are read on every injectMembers call, so a provider may hand out a new instance each
   * time.
   */
  @SuppressWarnings("NullableProblems")
  private final Provider<Api> apiProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<LocalStorage> localStorageProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<DemoHelper> demoHelperProvider;

  public SmartLockFragment_MembersInjector(
      Provider<Api> apiProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<DemoHelper> demoHelperProvider) {
    this.apiProvider = apiProvider;
    this.localStorageProvider = localStorageProvider;
    this.demoHelperProvider = demoHelperProvider;
  }

  /**
   * Factory that does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<SmartLockFragment> create(
      Provider<Api> apiProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<DemoHelper> demoHelperProvider) {
    return new SmartLockFragment_MembersInjector(
        apiProvider, localStorageProvider, demoHelperProvider);
  }

  @Override
  public void injectMembers(SmartLockFragment instance) {
    injectApi(instance, apiProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectDemoHelper(instance, demoHelperProvider.get());
  }

  /**
   * No null check is made here; whatever value is given is stored.
   */
  public static void injectApi(SmartLockFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectLocalStorage(SmartLockFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectDemoHelper(SmartLockFragment instance, DemoHelper demoHelper) {
    instance.demoHelper = demoHelper;
  }
}
