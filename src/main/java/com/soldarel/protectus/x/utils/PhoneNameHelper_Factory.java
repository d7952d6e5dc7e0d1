/*
 * Returns a new PhoneNameHelper on each get; with no dependencies to inject, a single factory
 * instance, created on first use of the holder class, is shared by all create calls.
 */
package com.soldarel.protectus.x.utils;

import dagger.internal.Factory;

public final class PhoneNameHelper_Factory implements Factory<PhoneNameHelper> {
  @Override
  public PhoneNameHelper get() {
    return newInstance();
  }

  public static PhoneNameHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneNameHelper newInstance() {
    return new PhoneNameHelper();
  }

  private static final class InstanceHolder {
    private static final PhoneNameHelper_Factory INSTANCE = new PhoneNameHelper_Factory();
  }
}
