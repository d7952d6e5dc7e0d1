/*
 * Declares the call that injects a BaseHomeActivity's fields.
 */
package com.soldarel.protectus.activities;

public interface BaseHomeActivity_GeneratedInjector {
  void injectBaseHomeActivity(BaseHomeActivity baseHomeActivity);
}
