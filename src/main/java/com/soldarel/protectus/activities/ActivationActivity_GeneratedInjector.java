/*
 * Declares the call that injects an ActivationActivity's fields.
 */
package com.soldarel.protectus.activities;

public interface ActivationActivity_GeneratedInjector {
  void injectActivationActivity(ActivationActivity activationActivity);
}
