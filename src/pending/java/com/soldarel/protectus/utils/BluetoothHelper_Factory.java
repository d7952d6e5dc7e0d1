/*
 * Dagger factory for BluetoothHelper, which needs no dependencies. create() returns one shared
 * factory, and get() builds a new helper on every call.
 */
package com.soldarel.protectus.utils;

import dagger.internal.Factory;

public final class BluetoothHelper_Factory implements Factory<BluetoothHelper> {
  @Override
  public BluetoothHelper get() {
    return newInstance();
  }

  public static BluetoothHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BluetoothHelper newInstance() {
      return new BluetoothHelper();
  }

  /**
   * The JVM creates INSTANCE only when this nested class is first used, and does it once.
   */
  private static final class InstanceHolder {
    private static final BluetoothHelper_Factory INSTANCE = new BluetoothHelper_Factory();
  }
}
