/*
 * Sets the Context field on an ErrorHelper that was built elsewhere, using either the held
 * provider through injectMembers or a given value through the static injectContext.
 */
package com.soldarel.protectus.x.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorHelper_MembersInjector implements MembersInjector<ErrorHelper> {
  private final Provider<Context> contextProvider;

  public ErrorHelper_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ErrorHelper> create(Provider<Context> contextProvider) {
    return new ErrorHelper_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ErrorHelper instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ErrorHelper instance, Context context) {
    // Overwrites any Context already stored in the field without checking it.
    instance.context = context;
  }
}
