/*
 * Dagger factory for BlurHelper with no dependencies; create() returns a shared factory and get()
 * builds a new helper each time.
 */
package com.soldarel.protectus.utils;

import dagger.internal.Factory;

public final class BlurHelper_Factory implements Factory<BlurHelper> {
  @Override
  public BlurHelper get() {
    return newInstance();
  }

  public static BlurHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlurHelper newInstance() {
      return new BlurHelper();
  }

  /**
   * INSTANCE is created the first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final BlurHelper_Factory INSTANCE = new BlurHelper_Factory();
  }
}
