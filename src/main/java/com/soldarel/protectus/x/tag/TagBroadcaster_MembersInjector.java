/*
 * Assigns the context and configuration fields of an existing TagBroadcaster in one of two ways.
 * injectMembers reads each stored provider once per call. The static setters do the same work and
 * are also used by TagBroadcaster_Factory right after it constructs a new instance.
 */
package com.soldarel.protectus.x.tag;

import android.content.Context;

import com.soldarel.protectus.x.utils.Configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagBroadcaster_MembersInjector implements MembersInjector<TagBroadcaster> {
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  public TagBroadcaster_MembersInjector(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<TagBroadcaster> create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    return new TagBroadcaster_MembersInjector(contextProvider, configurationProvider);
  }

  /**
   * Context is set before configuration. An exception from the context provider leaves both fields
   * as they were.
   */
  @Override
  public void injectMembers(TagBroadcaster instance) {
    injectContext(instance, contextProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  /**
   * Stores the reference it is given, null included, replacing any earlier value.
   */
  public static void injectContext(TagBroadcaster instance, Context context) {
    instance.context = context;
  }

  public static void injectConfiguration(TagBroadcaster instance, Configuration configuration) {
    instance.configuration = configuration;
  }
}
