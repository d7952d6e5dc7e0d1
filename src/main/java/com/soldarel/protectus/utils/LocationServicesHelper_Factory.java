/*
 * Dagger factory for LocationServicesHelper, which needs no dependencies. create returns one
 * shared factory, built lazily by the holder class, while get and newInstance construct a new
 * helper on every call.
 */
package com.soldarel.protectus.utils;

import dagger.internal.Factory;

/**
 *
 * A provider-factory class for the {@link LocationServicesHelper} type.
 */
public final class LocationServicesHelper_Factory implements Factory<LocationServicesHelper> {
  @Override
  public LocationServicesHelper get() {
    return newInstance();
  }

  public static LocationServicesHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationServicesHelper newInstance() {
    return new LocationServicesHelper();
  }

  private static final class InstanceHolder {
    private static final LocationServicesHelper_Factory INSTANCE = new LocationServicesHelper_Factory();
  }
}
