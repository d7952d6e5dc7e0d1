/*
 * Supplies Configuration instances to Dagger; the type has no injected dependencies, so one shared
 * factory, created on first use of its holder class, returns a new Configuration on each get.
 */
package com.soldarel.protectus.x.utils;

import dagger.internal.Factory;

public final class Configuration_Factory implements Factory<Configuration> {
  @Override
  public Configuration get() {
    return newInstance();
  }

  public static Configuration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Configuration newInstance() {
    return new Configuration();
  }

  private static final class InstanceHolder {
    private static final Configuration_Factory INSTANCE = new Configuration_Factory();
  }
}
