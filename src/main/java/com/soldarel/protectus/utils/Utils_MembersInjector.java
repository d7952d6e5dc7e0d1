/*
 * Assigns the two injected package-private fields of Utils, either from stored providers in
 * injectMembers or directly through the static setters that Utils_Factory calls after
 * construction.
 */
package com.soldarel.protectus.utils;

import android.content.Context;

import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 *
 * A {@link MembersInjector} implementation for {@link Utils}.
 */
public final class Utils_MembersInjector implements MembersInjector<Utils> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public Utils_MembersInjector(Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<Utils> create(Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new Utils_MembersInjector(contextProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(Utils instance) {
    // Each provider is asked once per call, context first, then localStorage.
    injectContext(instance, contextProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  /**
   * Direct assignment compiles only because this class shares the package of Utils, whose injected
   * fields have default access.
   */
  public static void injectContext(Utils instance, Context context) {
    instance.context = context;
  }

  public static void injectLocalStorage(Utils instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
