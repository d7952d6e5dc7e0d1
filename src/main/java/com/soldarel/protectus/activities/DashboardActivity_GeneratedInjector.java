package com.soldarel.protectus.activities;

/**
 * Implemented by the activity component; Hilt_DashboardActivity casts its component to this type.
 */
public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
