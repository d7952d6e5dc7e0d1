/*
 * Interface that the Hilt component implements to fill a ShareActivity's injected fields.
 */
package com.soldarel.protectus.activities;

public interface ShareActivity_GeneratedInjector {
  void injectShareActivity(ShareActivity shareActivity);
}
