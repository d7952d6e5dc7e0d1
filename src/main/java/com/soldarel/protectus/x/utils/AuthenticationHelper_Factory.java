/*
 * Creates AuthenticationHelper objects by calling the no-argument constructor and then setting
 * four fields from providers: a Context, a CoroutinesApi, a LocalStorage and a SupportHelper. The
 * field writes go through the static setters of AuthenticationHelper_MembersInjector, so this
 * factory and that injector fill the same fields the same way.
 */
package com.soldarel.protectus.x.utils;

import android.content.Context;

import com.soldarel.protectus.x.api.CoroutinesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationHelper_Factory implements Factory<AuthenticationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutinesApi> apiProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<SupportHelper> supportHelperProvider;

  public AuthenticationHelper_Factory(Provider<Context> contextProvider,
      Provider<CoroutinesApi> apiProvider, Provider<LocalStorage> localStorageProvider,
      Provider<SupportHelper> supportHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.localStorageProvider = localStorageProvider;
    this.supportHelperProvider = supportHelperProvider;
  }

  @Override
  public AuthenticationHelper get() {
    // The helper takes no constructor arguments, so its dependencies arrive only after
    // construction; until the four calls below run, none of them has been set here.
    AuthenticationHelper instance = newInstance();
    AuthenticationHelper_MembersInjector.injectContext(instance, contextProvider.get());
    AuthenticationHelper_MembersInjector.injectApi(instance, apiProvider.get());
    AuthenticationHelper_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    AuthenticationHelper_MembersInjector.injectSupportHelper(instance, supportHelperProvider.get());
    return instance;
  }

  public static AuthenticationHelper_Factory create(Provider<Context> contextProvider,
      Provider<CoroutinesApi> apiProvider, Provider<LocalStorage> localStorageProvider,
      Provider<SupportHelper> supportHelperProvider) {
    return new AuthenticationHelper_Factory(contextProvider, apiProvider, localStorageProvider, supportHelperProvider);
  }

  public static AuthenticationHelper newInstance() {
    return new AuthenticationHelper();
  }
}
