/*
 * Dependency-free Dagger factory for Mixpanel. create always returns one shared factory held in a
 * holder class, while get and newInstance build a new Mixpanel on each call.
 */
package com.soldarel.protectus.utils;

import dagger.internal.Factory;

public final class Mixpanel_Factory implements Factory<Mixpanel> {
  @Override
  public Mixpanel get() {
    return newInstance();
  }

  public static Mixpanel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Mixpanel newInstance() {
    return new Mixpanel();
  }

  private static final class InstanceHolder {
    private static final Mixpanel_Factory INSTANCE = new Mixpanel_Factory();
  }
}
