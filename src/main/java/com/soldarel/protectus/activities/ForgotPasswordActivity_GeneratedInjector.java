/*
 * Lets the activity component inject fields into a ForgotPasswordActivity.
 */
package com.soldarel.protectus.activities;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
