/*
 * Dagger factory that builds an AnalyticsHelper with its no-argument constructor and then sets its
 * context field through the members injector. It asks the Context provider on each get call.
 * create and newInstance let generated code obtain the factory or a bare instance.
 */
package com.soldarel.protectus.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 *
 * A provider-factory class for the {@link AnalyticsHelper} type.
 */
public final class AnalyticsHelper_Factory implements Factory<AnalyticsHelper> {
  private final Provider<Context> contextProvider;

  public AnalyticsHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsHelper get() {
    AnalyticsHelper instance = newInstance();
    AnalyticsHelper_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AnalyticsHelper_Factory create(Provider<Context> contextProvider) {
    return new AnalyticsHelper_Factory(contextProvider);
  }

  public static AnalyticsHelper newInstance() {
    return new AnalyticsHelper();
  }
}
