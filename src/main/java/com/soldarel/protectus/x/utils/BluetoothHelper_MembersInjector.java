/*
 * Injects the Context field into a BluetoothHelper that already exists, either from the stored
 * provider via injectMembers or from a caller-supplied value via the static injectContext.
 */
package com.soldarel.protectus.x.utils;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothHelper_MembersInjector implements MembersInjector<BluetoothHelper> {
  private final Provider<Context> contextProvider;

  public BluetoothHelper_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<BluetoothHelper> create(Provider<Context> contextProvider) {
    return new BluetoothHelper_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(BluetoothHelper instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(BluetoothHelper instance, Context context) {
    // A plain field write with no null check, so a null from the provider is stored as is.
    instance.context = context;
  }
}
