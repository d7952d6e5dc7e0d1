/*
 * Supplies ActivationFragmentContacts with its Utils dependency: the injector keeps one Provider,
 * and each injectMembers call takes a Utils from it and writes it into the fragment's utils field
 * through the static injectUtils helper.
 */
package com.soldarel.protectus.fragments.activation;

import com.soldarel.protectus.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class ActivationFragmentContacts_MembersInjector implements MembersInjector<ActivationFragmentContacts> {
  private final Provider<Utils> utilsProvider;

  public ActivationFragmentContacts_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<ActivationFragmentContacts> create(Provider<Utils> utilsProvider) {
    return new ActivationFragmentContacts_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(ActivationFragmentContacts instance) {
    // Calls get() again on every injection; whether that returns a new Utils or a shared one
    // depends on the provider.
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(ActivationFragmentContacts instance, Utils utils) {
    instance.utils = utils;
  }
}
