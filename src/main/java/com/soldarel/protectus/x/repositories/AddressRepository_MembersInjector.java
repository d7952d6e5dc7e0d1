/*
 * Injects the context and utils fields of an existing AddressRepository. The two providers are
 * stored when the injector is built and are read only inside injectMembers. The static setters are
 * also called by AddressRepository_Factory after it constructs a repository.
 */
package com.soldarel.protectus.x.repositories;

import android.content.Context;

import com.soldarel.protectus.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressRepository_MembersInjector implements MembersInjector<AddressRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Utils> utilsProvider;

  public AddressRepository_MembersInjector(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<AddressRepository> create(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider) {
    return new AddressRepository_MembersInjector(contextProvider, utilsProvider);
  }

  /**
   * Injects the {@code Inject} annotated fields of the given instance.
   */
  @Override
  public void injectMembers(AddressRepository instance) {
    // Both providers are asked on every call, so injecting twice can swap in new objects.
    injectContext(instance, contextProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectContext(AddressRepository instance, Context context) {
    // Writes the field directly; a null value is stored without a check.
    instance.context = context;
  }

  public static void injectUtils(AddressRepository instance, Utils utils) {
    instance.utils = utils;
  }
}
