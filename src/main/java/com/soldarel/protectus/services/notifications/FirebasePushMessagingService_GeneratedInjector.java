/*
 * Lets the generated component inject a FirebasePushMessagingService's fields.
 */
package com.soldarel.protectus.services.notifications;

public interface FirebasePushMessagingService_GeneratedInjector {
  void injectFirebasePushMessagingService(FirebasePushMessagingService firebasePushMessagingService);
}
