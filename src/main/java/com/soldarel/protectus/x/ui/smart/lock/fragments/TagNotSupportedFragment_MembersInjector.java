/*
 * Sets the configuration field of a TagNotSupportedFragment from one provider. The constructor and
 * create only store that provider. injectMembers asks the provider for a value each time it runs.
 */
package com.soldarel.protectus.x.ui.smart.lock.fragments;

import com.soldarel.protectus.x.utils.Configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagNotSupportedFragment_MembersInjector implements MembersInjector<TagNotSupportedFragment> {
  private final Provider<Configuration> configurationProvider;

  public TagNotSupportedFragment_MembersInjector(
      Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<TagNotSupportedFragment> create(
      Provider<Configuration> configurationProvider) {
    return new TagNotSupportedFragment_MembersInjector(configurationProvider);
  }

  @Override
  public void injectMembers(TagNotSupportedFragment instance) {
    injectConfiguration(instance, configurationProvider.get());
  }

  // Writes the field directly, so it needs package access and replaces any value set before.
  public static void injectConfiguration(TagNotSupportedFragment instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }
}
