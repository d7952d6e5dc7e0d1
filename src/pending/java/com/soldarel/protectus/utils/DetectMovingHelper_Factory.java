/*
 * Supplies DetectMovingHelper objects by plain construction, because the helper has no injected
 * fields. create() returns one shared factory, held in a holder class that loads on first use.
 * get() builds a new helper on every call, so keeping a single instance depends on the @Singleton
 * scope of the component that uses this factory.
 */
package com.soldarel.protectus.utils;

import dagger.internal.Factory;

public final class DetectMovingHelper_Factory implements Factory<DetectMovingHelper> {
  @Override
  public DetectMovingHelper get() {
    return newInstance();
  }

  public static DetectMovingHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DetectMovingHelper newInstance() {
    return new DetectMovingHelper();
  }

  private static final class InstanceHolder {
    private static final DetectMovingHelper_Factory INSTANCE = new DetectMovingHelper_Factory();
  }
}
