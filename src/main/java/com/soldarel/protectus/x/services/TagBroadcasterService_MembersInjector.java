/*
 * Sets the five dependency fields of an existing TagBroadcasterService from Provider objects it
 * holds since construction. The providers arrive through the constructor or the create method.
 * Each injectMembers call asks every provider for one value and passes it to a static setter that
 * writes one field directly. The static setters also work on their own, so code that builds the
 * service elsewhere can assign single fields without going through the providers.
 */
package com.soldarel.protectus.x.services;

import com.soldarel.protectus.x.push.NotificationChannelManager;
import com.soldarel.protectus.x.tag.TagBroadcaster;
import com.soldarel.protectus.x.tag.VirtualTagBootstrapper;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagBroadcasterService_MembersInjector implements MembersInjector<TagBroadcasterService> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<TagBroadcaster> tagBroadcasterProvider;

  private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

  private final Provider<VirtualTagBootstrapper> virtualTagBootstrapperProvider;

  /**
   * Only stores the providers. No value is requested until injectMembers runs, so a provider whose
   * dependency is not ready yet is harmless at this point.
   */
  public TagBroadcasterService_MembersInjector(Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<TagBroadcaster> tagBroadcasterProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<VirtualTagBootstrapper> virtualTagBootstrapperProvider) {
    this.configurationProvider = configurationProvider;
    this.localStorageProvider = localStorageProvider;
    this.tagBroadcasterProvider = tagBroadcasterProvider;
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
    this.virtualTagBootstrapperProvider = virtualTagBootstrapperProvider;
  }

  /**
   * Gives the same result as the constructor but returns the MembersInjector interface type, for
   * callers that only need that contract.
   */
  public static MembersInjector<TagBroadcasterService> create(
      Provider<Configuration> configurationProvider, Provider<LocalStorage> localStorageProvider,
      Provider<TagBroadcaster> tagBroadcasterProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<VirtualTagBootstrapper> virtualTagBootstrapperProvider) {
    return new TagBroadcasterService_MembersInjector(configurationProvider, localStorageProvider, tagBroadcasterProvider, notificationChannelManagerProvider, virtualTagBootstrapperProvider);
  }

  /**
   * Fields are set in a fixed order: configuration, local storage, tag broadcaster, channel
   * manager, then bootstrapper. If a provider throws from get, the sequence stops there. Earlier
   * fields are already assigned and later ones keep their previous values.
   */
  @Override
  public void injectMembers(TagBroadcasterService instance) {
    injectConfiguration(instance, configurationProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectTagBroadcaster(instance, tagBroadcasterProvider.get());
    injectNotificationChannelManager(instance, notificationChannelManagerProvider.get());
    injectVirtualTagBootstrapper(instance, virtualTagBootstrapperProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. A null argument is
   * stored as is, and a second call overwrites the first.
   */
  public static void injectConfiguration(TagBroadcasterService instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectLocalStorage(TagBroadcasterService instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectTagBroadcaster(TagBroadcasterService instance,
      TagBroadcaster tagBroadcaster) {
    instance.tagBroadcaster = tagBroadcaster;
  }

  public static void injectNotificationChannelManager(TagBroadcasterService instance,
      NotificationChannelManager notificationChannelManager) {
    instance.notificationChannelManager = notificationChannelManager;
  }

  public static void injectVirtualTagBootstrapper(TagBroadcasterService instance,
      VirtualTagBootstrapper virtualTagBootstrapper) {
    instance.virtualTagBootstrapper = virtualTagBootstrapper;
  }
}
