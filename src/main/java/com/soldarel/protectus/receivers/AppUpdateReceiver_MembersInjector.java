/*
 * Dagger members injector for AppUpdateReceiver. It holds one provider per injected field, and on
 * each injectMembers call it gets a fresh value from each provider. The static inject methods
 * assign those values straight to the receiver's fields, which works only because those fields are
 * not private.
 */
package com.soldarel.protectus.receivers;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpdateReceiver_MembersInjector implements MembersInjector<AppUpdateReceiver> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Api> apiProvider;

  public AppUpdateReceiver_MembersInjector(Provider<LocalStorage> localStorageProvider,
      Provider<Api> apiProvider) {
    this.localStorageProvider = localStorageProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AppUpdateReceiver> create(Provider<LocalStorage> localStorageProvider,
      Provider<Api> apiProvider) {
    return new AppUpdateReceiver_MembersInjector(localStorageProvider, apiProvider);
  }

  @Override
  public void injectMembers(AppUpdateReceiver instance) {
    // localStorage is set before api; the two are independent, so the order carries no dependency.
    injectLocalStorage(instance, localStorageProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectLocalStorage(AppUpdateReceiver instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectApi(AppUpdateReceiver instance, Api api) {
    instance.api = api;
  }
}
