/*
 * Lets the generated component inject an AppUpdateReceiver's fields.
 */
package com.soldarel.protectus.receivers;

public interface AppUpdateReceiver_GeneratedInjector {
  void injectAppUpdateReceiver(AppUpdateReceiver appUpdateReceiver);
}
