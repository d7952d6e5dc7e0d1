/*
 * Dependency-free Dagger factory for OSSpecificsHelper. get and newInstance build a new instance
 * on every call.
 */
package com.soldarel.protectus.utils;

import dagger.internal.Factory;

public final class OSSpecificsHelper_Factory implements Factory<OSSpecificsHelper> {
  @Override
  public OSSpecificsHelper get() {
    return newInstance();
  }

  public static OSSpecificsHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OSSpecificsHelper newInstance() {
    return new OSSpecificsHelper();
  }

  /**
   * Created the first time create touches the holder class, so all callers share one factory
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final OSSpecificsHelper_Factory INSTANCE = new OSSpecificsHelper_Factory();
  }
}
