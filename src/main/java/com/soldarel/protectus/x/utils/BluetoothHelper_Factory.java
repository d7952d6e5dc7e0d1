/*
 * Builds a BluetoothHelper with its no-argument constructor, then sets its one Context field
 * through BluetoothHelper_MembersInjector's static setter.
 */
package com.soldarel.protectus.x.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothHelper_Factory implements Factory<BluetoothHelper> {
  private final Provider<Context> contextProvider;

  public BluetoothHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothHelper get() {
    BluetoothHelper instance = newInstance();
    // The Context is fetched from the provider on every get, so each new helper receives whatever
    // the binding yields at that moment.
    BluetoothHelper_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static BluetoothHelper_Factory create(Provider<Context> contextProvider) {
    return new BluetoothHelper_Factory(contextProvider);
  }

  public static BluetoothHelper newInstance() {
    return new BluetoothHelper();
  }
}
