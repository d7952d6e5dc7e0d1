/*
 * Dagger members injector that sets the mixpanel field of StatusBarNotificationClickReceiver from
 * a provider. It assigns the field directly, so the field must stay visible within the receivers
 * package.
 */
package com.soldarel.protectus.receivers;

import com.soldarel.protectus.utils.Mixpanel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusBarNotificationClickReceiver_MembersInjector implements MembersInjector<StatusBarNotificationClickReceiver> {
  private final Provider<Mixpanel> mixpanelProvider;

  public StatusBarNotificationClickReceiver_MembersInjector(Provider<Mixpanel> mixpanelProvider) {
    this.mixpanelProvider = mixpanelProvider;
  }

  public static MembersInjector<StatusBarNotificationClickReceiver> create(Provider<Mixpanel> mixpanelProvider) {
      return new StatusBarNotificationClickReceiver_MembersInjector(mixpanelProvider);
  }

  @Override
  public void injectMembers(StatusBarNotificationClickReceiver instance) {
    // Asks the provider for a Mixpanel on each injection.
    injectMixpanel(instance, mixpanelProvider.get());
  }

  /**
   * Static so generated components can pass a Mixpanel in without creating an injector.
   */
  public static void injectMixpanel(StatusBarNotificationClickReceiver instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }
}
