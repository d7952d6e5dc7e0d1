/*
 * Assigns SubscribeWebView's two public @Inject fields on an existing instance. injectMembers
 * takes one value from each provider and assigns it through the static inject methods, which
 * SubscribeWebView_Factory also calls directly. Each static method is a single field write with no
 * null check.
 */
package com.soldarel.protectus.utils;

import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeWebView_MembersInjector implements MembersInjector<SubscribeWebView> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Configuration> configurationProvider;

  public SubscribeWebView_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<Configuration> configurationProvider) {
    this.localStorageProvider = localStorageProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<SubscribeWebView> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<Configuration> configurationProvider) {
    return new SubscribeWebView_MembersInjector(localStorageProvider, configurationProvider);
  }

  @Override
  public void injectMembers(SubscribeWebView instance) {
    // Overwrites any values already present. Calling it again fetches fresh values from both
    // providers.
    injectLocalStorage(instance, localStorageProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  public static void injectLocalStorage(SubscribeWebView instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectConfiguration(SubscribeWebView instance, Configuration configuration) {
    instance.configuration = configuration;
  }
}
