/*
 * Assigns the public utils field of a DemoHelper. injectMembers takes the value from the held
 * Utils provider, and the static injectUtils takes a given Utils; the factory uses the static form
 * right after creating the instance.
 */
package com.soldarel.protectus.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 *
 * A {@link MembersInjector} implementation for {@link DemoHelper}.
 */
public final class DemoHelper_MembersInjector implements MembersInjector<DemoHelper> {
  private final Provider<Utils> utilsProvider;

  public DemoHelper_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<DemoHelper> create(Provider<Utils> utilsProvider) {
    return new DemoHelper_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(DemoHelper instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(DemoHelper instance, Utils utils) {
    instance.utils = utils;
  }
}
