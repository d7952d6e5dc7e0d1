/*
 * Declares the single entry point for injecting dependencies into a NotificationDetailsActivity.
 */
package com.soldarel.protectus.activities;

public interface NotificationDetailsActivity_GeneratedInjector {
  void injectNotificationDetailsActivity(NotificationDetailsActivity notificationDetailsActivity);
}
