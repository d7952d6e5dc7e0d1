/*
 * Builds WidgetHelper instances for Dagger: get constructs one with the no-argument constructor
 * and then sets its api field from the provider.
 */
package com.soldarel.protectus.utils;

import com.soldarel.protectus.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetHelper_Factory implements Factory<WidgetHelper> {
  private final Provider<Api> apiProvider;

  public WidgetHelper_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WidgetHelper get() {
    WidgetHelper instance = newInstance();
    WidgetHelper_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static WidgetHelper_Factory create(Provider<Api> apiProvider) {
    return new WidgetHelper_Factory(apiProvider);
  }

  /**
   * Returns an instance whose api stays null until injectApi runs.
   */
  public static WidgetHelper newInstance() {
    return new WidgetHelper();
  }
}
