/*
 * Sets the four dependency fields of an already built AuthenticationHelper. injectMembers asks
 * each stored provider for one value and passes it to a static setter, and
 * AuthenticationHelper_Factory calls the same setters with its own providers, so both paths write
 * identical fields.
 */
package com.soldarel.protectus.x.utils;

import android.content.Context;

import com.soldarel.protectus.x.api.CoroutinesApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationHelper_MembersInjector implements MembersInjector<AuthenticationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutinesApi> apiProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<SupportHelper> supportHelperProvider;

  public AuthenticationHelper_MembersInjector(Provider<Context> contextProvider,
      Provider<CoroutinesApi> apiProvider, Provider<LocalStorage> localStorageProvider,
      Provider<SupportHelper> supportHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.localStorageProvider = localStorageProvider;
    this.supportHelperProvider = supportHelperProvider;
  }

  public static MembersInjector<AuthenticationHelper> create(Provider<Context> contextProvider,
      Provider<CoroutinesApi> apiProvider, Provider<LocalStorage> localStorageProvider,
      Provider<SupportHelper> supportHelperProvider) {
    return new AuthenticationHelper_MembersInjector(contextProvider, apiProvider, localStorageProvider, supportHelperProvider);
  }

  @Override
  public void injectMembers(AuthenticationHelper instance) {
    // Order is context, api, localStorage, supportHelper; each provider is queried once per call,
    // and a provider that throws leaves the earlier fields set and the later ones untouched.
    injectContext(instance, contextProvider.get());
    injectApi(instance, apiProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectSupportHelper(instance, supportHelperProvider.get());
  }

  /**
   * The static setters write the fields directly, so those fields must stay visible to this
   * package rather than private.
   */
  public static void injectContext(AuthenticationHelper instance, Context context) {
    instance.context = context;
  }

  public static void injectApi(AuthenticationHelper instance, CoroutinesApi api) {
    instance.api = api;
  }

  public static void injectLocalStorage(AuthenticationHelper instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectSupportHelper(AuthenticationHelper instance,
      SupportHelper supportHelper) {
    instance.supportHelper = supportHelper;
  }
}
