/*
 * Dependency-free Dagger factory for PushMessagingHelper. get and newInstance build a new instance
 * on every call.
 */
package com.soldarel.protectus.utils;

import dagger.internal.Factory;

public final class PushMessagingHelper_Factory implements Factory<PushMessagingHelper> {
  @Override
  public PushMessagingHelper get() {
    return newInstance();
  }

  public static PushMessagingHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushMessagingHelper newInstance() {
    return new PushMessagingHelper();
  }

  /**
   * Created the first time create touches the holder class, so all callers share one factory
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PushMessagingHelper_Factory INSTANCE = new PushMessagingHelper_Factory();
  }
}
