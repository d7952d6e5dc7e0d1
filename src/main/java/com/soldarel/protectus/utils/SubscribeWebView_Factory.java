/*
 * Dagger factory for SubscribeWebView. get builds it with the no-argument constructor and then
 * sets localStorage and configuration from their providers through
 * SubscribeWebView_MembersInjector. Nothing is cached, so every get returns a new instance holding
 * the providers' current values.
 */
package com.soldarel.protectus.utils;

import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeWebView_Factory implements Factory<SubscribeWebView> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Configuration> configurationProvider;

  public SubscribeWebView_Factory(
      Provider<LocalStorage> localStorageProvider,
      Provider<Configuration> configurationProvider) {
    this.localStorageProvider = localStorageProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SubscribeWebView get() {
    // The object is constructed first and the two fields are set afterwards, because
    // SubscribeWebView takes its dependencies only as fields.
    SubscribeWebView instance = newInstance();
    SubscribeWebView_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    SubscribeWebView_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    return instance;
  }

  public static SubscribeWebView_Factory create(
      Provider<LocalStorage> localStorageProvider,
      Provider<Configuration> configurationProvider) {
    return new SubscribeWebView_Factory(localStorageProvider, configurationProvider);
  }

  /**
   * Returns an object with both fields null; showSubscribeScreen would fail on it until it is
   * injected.
   */
  public static SubscribeWebView newInstance() {
    return new SubscribeWebView();
  }
}
