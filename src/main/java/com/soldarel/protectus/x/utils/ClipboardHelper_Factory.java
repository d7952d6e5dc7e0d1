/*
 * Produces ClipboardHelper objects: the no-argument constructor runs first, then
 * ClipboardHelper_MembersInjector.injectContext stores a Context taken from the provider.
 */
package com.soldarel.protectus.x.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClipboardHelper_Factory implements Factory<ClipboardHelper> {
  private final Provider<Context> contextProvider;

  public ClipboardHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardHelper get() {
    ClipboardHelper instance = newInstance();
    ClipboardHelper_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Wraps the provider without calling it; the first Context lookup happens only when get is
   * invoked.
   */
  public static ClipboardHelper_Factory create(Provider<Context> contextProvider) {
    return new ClipboardHelper_Factory(contextProvider);
  }

  public static ClipboardHelper newInstance() {
    return new ClipboardHelper();
  }
}
