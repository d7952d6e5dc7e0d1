/*
 * Builds SupportHelper objects for Dagger. get() creates one with the no-argument constructor,
 * then reads a Context, Configuration and LocalStorage from the three providers and stores them
 * through the static setters of SupportHelper_MembersInjector before returning it. Every get()
 * call asks each provider again, so whether the injected objects are shared depends on how those
 * providers are scoped.
 */
package com.soldarel.protectus.x.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportHelper_Factory implements Factory<SupportHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public SupportHelper_Factory(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public SupportHelper get() {
    // The fields are set only by the three calls below, in this order: context, configuration,
    // then localStorage.
    SupportHelper instance = newInstance();
    SupportHelper_MembersInjector.injectContext(instance, contextProvider.get());
    SupportHelper_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    SupportHelper_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    return instance;
  }

  public static SupportHelper_Factory create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new SupportHelper_Factory(contextProvider, configurationProvider, localStorageProvider);
  }

  public static SupportHelper newInstance() {
    return new SupportHelper();
  }
}
