/*
 * Builds TagScanner objects. get constructs an instance with the no-argument constructor, then
 * sets its context and configuration through the static setters of TagScanner_MembersInjector.
 * Each call to get requests new values from both providers.
 */
package com.soldarel.protectus.x.tag;

import android.content.Context;

import com.soldarel.protectus.x.utils.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagScanner_Factory implements Factory<TagScanner> {
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  public TagScanner_Factory(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TagScanner get() {
    TagScanner instance = newInstance();
    TagScanner_MembersInjector.injectContext(instance, contextProvider.get());
    TagScanner_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    return instance;
  }

  public static TagScanner_Factory create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    return new TagScanner_Factory(contextProvider, configurationProvider);
  }

  /**
   * Skips all field assignment, so context and configuration stay unset. get is the path that
   * fills them.
   */
  public static TagScanner newInstance() {
    return new TagScanner();
  }
}
