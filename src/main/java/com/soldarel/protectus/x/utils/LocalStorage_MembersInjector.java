/*
 * Injects the Context field of an existing LocalStorage from the stored provider in injectMembers,
 * or from a supplied value in the static injectContext that LocalStorage_Factory calls.
 */
package com.soldarel.protectus.x.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalStorage_MembersInjector implements MembersInjector<LocalStorage> {
  private final Provider<Context> contextProvider;

  public LocalStorage_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LocalStorage> create(Provider<Context> contextProvider) {
    return new LocalStorage_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(LocalStorage instance) {
    // One provider lookup per call; repeating it on the same object replaces the stored Context.
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(LocalStorage instance, Context context) {
    instance.context = context;
  }
}
