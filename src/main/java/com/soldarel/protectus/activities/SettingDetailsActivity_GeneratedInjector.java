/*
 * Declares the single entry point for injecting dependencies into a SettingDetailsActivity.
 */
package com.soldarel.protectus.activities;

public interface SettingDetailsActivity_GeneratedInjector {
  void injectSettingDetailsActivity(SettingDetailsActivity settingDetailsActivity);
}
