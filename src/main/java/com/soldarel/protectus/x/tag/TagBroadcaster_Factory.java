/*
 * Builds TagBroadcaster objects. get creates an instance with the no-argument constructor, then
 * fills its context and configuration fields through the static setters of
 * TagBroadcaster_MembersInjector. It pulls a fresh value from each provider on every call.
 */
package com.soldarel.protectus.x.tag;

import android.content.Context;

import com.soldarel.protectus.x.utils.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagBroadcaster_Factory implements Factory<TagBroadcaster> {
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  public TagBroadcaster_Factory(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TagBroadcaster get() {
    TagBroadcaster instance = newInstance();
    TagBroadcaster_MembersInjector.injectContext(instance, contextProvider.get());
    TagBroadcaster_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    return instance;
  }

  public static TagBroadcaster_Factory create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    return new TagBroadcaster_Factory(contextProvider, configurationProvider);
  }

  /**
   * Returns a bare instance whose context and configuration are still unset. Callers that need
   * those fields filled should use get.
   */
  public static TagBroadcaster newInstance() {
    return new TagBroadcaster();
  }
}
