/*
 * Sets the Context field of an existing ClipboardHelper, taking the value from the stored provider
 * in injectMembers or from the argument of the static injectContext.
 */
package com.soldarel.protectus.x.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClipboardHelper_MembersInjector implements MembersInjector<ClipboardHelper> {
  private final Provider<Context> contextProvider;

  public ClipboardHelper_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ClipboardHelper> create(Provider<Context> contextProvider) {
    return new ClipboardHelper_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ClipboardHelper instance) {
    // Calling this again on the same helper overwrites the field with a fresh provider value.
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ClipboardHelper instance, Context context) {
    instance.context = context;
  }
}
