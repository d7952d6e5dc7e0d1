/*
 * Sets the context field of an existing AnalyticsHelper. injectMembers takes the value from the
 * held Context provider, while the static injectContext takes a given Context; the factory calls
 * the static form right after construction. The field is assigned directly from this class, so it
 * cannot be private.
 */
package com.soldarel.protectus.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 *
 * A {@link MembersInjector} implementation for {@link AnalyticsHelper}.
 */
public final class AnalyticsHelper_MembersInjector implements MembersInjector<AnalyticsHelper> {
  private final Provider<Context> contextProvider;

  public AnalyticsHelper_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AnalyticsHelper> create(Provider<Context> contextProvider) {
    return new AnalyticsHelper_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(AnalyticsHelper instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(AnalyticsHelper instance, Context context) {
    instance.context = context;
  }
}
