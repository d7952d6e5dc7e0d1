/*
 * Creates ErrorHelper objects, the type WebViewModel_Factory also takes through a provider, by
 * constructing with no arguments and then storing a Context via
 * ErrorHelper_MembersInjector.injectContext.
 */
package com.soldarel.protectus.x.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHelper_Factory implements Factory<ErrorHelper> {
  private final Provider<Context> contextProvider;

  public ErrorHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorHelper get() {
    ErrorHelper instance = newInstance();
    // The Context is requested from the provider once per get call.
    ErrorHelper_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ErrorHelper_Factory create(Provider<Context> contextProvider) {
    return new ErrorHelper_Factory(contextProvider);
  }

  public static ErrorHelper newInstance() {
    return new ErrorHelper();
  }
}
