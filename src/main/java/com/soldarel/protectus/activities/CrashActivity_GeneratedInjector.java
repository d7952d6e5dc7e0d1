/*
 * Lets the activity component inject fields into a CrashActivity.
 */
package com.soldarel.protectus.activities;

public interface CrashActivity_GeneratedInjector {
  void injectCrashActivity(CrashActivity crashActivity);
}
