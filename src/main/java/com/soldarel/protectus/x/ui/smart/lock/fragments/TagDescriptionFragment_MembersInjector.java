/*
 * Sets the configuration field of a TagDescriptionFragment from a stored provider. create and the
 * constructor only keep the provider. Each injectMembers call fetches a value from it.
 */
package com.soldarel.protectus.x.ui.smart.lock.fragments;

import com.soldarel.protectus.x.utils.Configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagDescriptionFragment_MembersInjector implements MembersInjector<TagDescriptionFragment> {
  private final Provider<Configuration> configurationProvider;

  public TagDescriptionFragment_MembersInjector(
      Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<TagDescriptionFragment> create(
      Provider<Configuration> configurationProvider) {
    return new TagDescriptionFragment_MembersInjector(configurationProvider);
  }

  @Override
  public void injectMembers(TagDescriptionFragment instance) {
    injectConfiguration(instance, configurationProvider.get());
  }

  // Assigns the fragment field directly, so the field needs package access, and an earlier value
  // is replaced.
  public static void injectConfiguration(TagDescriptionFragment instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }
}
