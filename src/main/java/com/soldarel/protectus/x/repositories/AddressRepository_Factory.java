/*
 * Builds AddressRepository objects for Dagger. get creates the repository with its no-argument
 * constructor, then fills its context and utils fields through the static setters of
 * AddressRepository_MembersInjector before returning it.
 */
package com.soldarel.protectus.x.repositories;

import android.content.Context;

import com.soldarel.protectus.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRepository_Factory implements Factory<AddressRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Utils> utilsProvider;

  public AddressRepository_Factory(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AddressRepository get() {
    // newInstance does no injection, so code that calls it directly must set both fields itself.
    AddressRepository instance = newInstance();
    // Context is injected before Utils. If a provider throws, get returns nothing.
    AddressRepository_MembersInjector.injectContext(instance, contextProvider.get());
    AddressRepository_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static AddressRepository_Factory create(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider) {
    return new AddressRepository_Factory(contextProvider, utilsProvider);
  }

  public static AddressRepository newInstance() {
    return new AddressRepository();
  }
}
