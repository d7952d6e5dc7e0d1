/*
 * Sets the notification channel manager and tag bootstrapper fields of an existing
 * TagBroadcasterStoppedService. On each call, injectMembers pulls one value from each stored
 * Provider and hands it to a static setter that assigns the matching field. The setters can also
 * be called alone to set one field at a time.
 */
package com.soldarel.protectus.x.services;

import com.soldarel.protectus.x.push.NotificationChannelManager;
import com.soldarel.protectus.x.tag.VirtualTagBootstrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagBroadcasterStoppedService_MembersInjector implements MembersInjector<TagBroadcasterStoppedService> {
  private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

  private final Provider<VirtualTagBootstrapper> virtualTagBootstrapperProvider;

  /**
   * The providers are only kept here. They are first consulted in injectMembers, not at
   * construction.
   */
  public TagBroadcasterStoppedService_MembersInjector(
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<VirtualTagBootstrapper> virtualTagBootstrapperProvider) {
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
    this.virtualTagBootstrapperProvider = virtualTagBootstrapperProvider;
  }

  public static MembersInjector<TagBroadcasterStoppedService> create(
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<VirtualTagBootstrapper> virtualTagBootstrapperProvider) {
    return new TagBroadcasterStoppedService_MembersInjector(notificationChannelManagerProvider, virtualTagBootstrapperProvider);
  }

  /**
   * The channel manager is assigned before the bootstrapper. If the first provider throws, neither
   * field changes. If the second throws, only the channel manager has been updated.
   */
  @Override
  public void injectMembers(TagBroadcasterStoppedService instance) {
    injectNotificationChannelManager(instance, notificationChannelManagerProvider.get());
    injectVirtualTagBootstrapper(instance, virtualTagBootstrapperProvider.get());
  }

  public static void injectNotificationChannelManager(TagBroadcasterStoppedService instance,
      NotificationChannelManager notificationChannelManager) {
    instance.notificationChannelManager = notificationChannelManager;
  }

  /**
   * Plain field assignment: a later call replaces the earlier value, and null is accepted without
   * a check.
   */
  public static void injectVirtualTagBootstrapper(TagBroadcasterStoppedService instance,
      VirtualTagBootstrapper virtualTagBootstrapper) {
    instance.virtualTagBootstrapper = virtualTagBootstrapper;
  }
}
