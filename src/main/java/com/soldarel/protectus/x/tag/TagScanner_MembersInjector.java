/*
 * Fills the context and configuration fields of a TagScanner that already exists. injectMembers
 * takes one value from each stored provider per call. The static setters allow the same assignment
 * without providers and are what TagScanner_Factory calls after construction.
 */
package com.soldarel.protectus.x.tag;

import android.content.Context;

import com.soldarel.protectus.x.utils.Configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagScanner_MembersInjector implements MembersInjector<TagScanner> {
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  public TagScanner_MembersInjector(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<TagScanner> create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    return new TagScanner_MembersInjector(contextProvider, configurationProvider);
  }

  /**
   * Context is assigned first. If its provider throws, configuration is not touched either.
   */
  @Override
  public void injectMembers(TagScanner instance) {
    injectContext(instance, contextProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  /**
   * Direct assignment: null is stored unchanged, and a repeat call overwrites the earlier value.
   */
  public static void injectContext(TagScanner instance, Context context) {
    instance.context = context;
  }

  public static void injectConfiguration(TagScanner instance, Configuration configuration) {
    instance.configuration = configuration;
  }
}
