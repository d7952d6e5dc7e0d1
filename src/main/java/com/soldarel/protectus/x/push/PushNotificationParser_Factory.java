/*
 * Supplies PushNotificationParser objects through Dagger's Factory interface, using the parser's
 * no-argument constructor.
 */
package com.soldarel.protectus.x.push;

import dagger.internal.Factory;

public final class PushNotificationParser_Factory implements Factory<PushNotificationParser> {
  @Override
  public PushNotificationParser get() {
    // Each call returns a new parser; only the factory object itself is shared.
    return newInstance();
  }

  public static PushNotificationParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationParser newInstance() {
    return new PushNotificationParser();
  }

  /**
   * The JVM initializes this holder class once, on the first call to create, so every create call
   * returns the same factory.
   */
  private static final class InstanceHolder {
    private static final PushNotificationParser_Factory INSTANCE = new PushNotificationParser_Factory();
  }
}
