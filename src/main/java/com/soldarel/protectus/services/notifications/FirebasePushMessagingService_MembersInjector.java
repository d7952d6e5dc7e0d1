/*
 * Dagger members injector for FirebasePushMessagingService. On each injectMembers call it takes
 * one PushNotificationHelper from its provider and assigns it to the service's public field
 * through the static helper. Whether each call gets a new instance or a shared one depends on the
 * provider's scope.
 */
package com.soldarel.protectus.services.notifications;

import com.soldarel.protectus.x.push.PushNotificationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebasePushMessagingService_MembersInjector implements MembersInjector<FirebasePushMessagingService> {
  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  public FirebasePushMessagingService_MembersInjector(
      Provider<PushNotificationHelper> pushNotificationHelperProvider) {
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
  }

  public static MembersInjector<FirebasePushMessagingService> create(
      Provider<PushNotificationHelper> pushNotificationHelperProvider) {
    return new FirebasePushMessagingService_MembersInjector(pushNotificationHelperProvider);
  }

  @Override
  public void injectMembers(FirebasePushMessagingService instance) {
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
  }

  public static void injectPushNotificationHelper(FirebasePushMessagingService instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }
}
