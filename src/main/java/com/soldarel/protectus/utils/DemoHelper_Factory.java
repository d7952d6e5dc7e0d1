/*
 * Dagger factory that creates a DemoHelper with its empty constructor and then fills its utils
 * field from the Utils provider. getLocation reads utils, so it works on instances from get but
 * not on ones from newInstance alone.
 */
package com.soldarel.protectus.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 *
 * A provider-factory class for the {@link DemoHelper} type.
 */
public final class DemoHelper_Factory implements Factory<DemoHelper> {
  private final Provider<Utils> utilsProvider;

  public DemoHelper_Factory(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public DemoHelper get() {
    DemoHelper instance = newInstance();
    DemoHelper_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static DemoHelper_Factory create(Provider<Utils> utilsProvider) {
    return new DemoHelper_Factory(utilsProvider);
  }

  public static DemoHelper newInstance() {
    return new DemoHelper();
  }
}
