/*
 * Sets the injected api field on an existing WidgetHelper, either from the stored provider in
 * injectMembers or from a given value through the static injectApi.
 */
package com.soldarel.protectus.utils;

import com.soldarel.protectus.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetHelper_MembersInjector implements MembersInjector<WidgetHelper> {
  private final Provider<Api> apiProvider;

  public WidgetHelper_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<WidgetHelper> create(Provider<Api> apiProvider) {
    return new WidgetHelper_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(WidgetHelper instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the field directly from this package, so api must stay at least package-visible.
   */
  public static void injectApi(WidgetHelper instance, Api api) {
    instance.api = api;
  }
}
