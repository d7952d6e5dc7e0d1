/*
 * Interface that the Hilt component implements to fill a LogActivity's injected fields.
 */
package com.soldarel.protectus.activities;

public interface LogActivity_GeneratedInjector {
  void injectLogActivity(LogActivity logActivity);
}
