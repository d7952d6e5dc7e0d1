/*
 * Builds a Utils for Dagger. get() calls the no-argument constructor, then sets context and
 * localStorage through Utils_MembersInjector, because Utils receives them as injected fields
 * rather than constructor parameters.
 */
package com.soldarel.protectus.utils;

import android.content.Context;

import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 *
 * A provider-factory class for the {@link Utils} type.
 */
public final class Utils_Factory implements Factory<Utils> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public Utils_Factory(Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.contextProvider = contextProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public Utils get() {
    // Each call builds a new Utils; sharing one instance is up to whatever scopes this factory.
    Utils instance = newInstance();
    Utils_MembersInjector.injectContext(instance, contextProvider.get());
    Utils_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static Utils_Factory create(Provider<Context> contextProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new Utils_Factory(contextProvider, localStorageProvider);
  }

  public static Utils newInstance() {
    return new Utils();
  }
}
