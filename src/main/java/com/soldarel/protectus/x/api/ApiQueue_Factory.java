/*
 * Dagger factory that builds an ApiQueue with its no-argument constructor and then sets its
 * configuration field through ApiQueue_MembersInjector. create wraps a provider, and newInstance
 * returns an object with nothing injected.
 */
package com.soldarel.protectus.x.api;

import com.soldarel.protectus.x.utils.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiQueue_Factory implements Factory<ApiQueue> {
  private final Provider<Configuration> configurationProvider;

  public ApiQueue_Factory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ApiQueue get() {
    // The object is constructed first and injected after. The configuration provider is asked
    // again on every get.
    ApiQueue instance = newInstance();
    ApiQueue_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    return instance;
  }

  public static ApiQueue_Factory create(Provider<Configuration> configurationProvider) {
    return new ApiQueue_Factory(configurationProvider);
  }

  public static ApiQueue newInstance() {
    return new ApiQueue();
  }
}
