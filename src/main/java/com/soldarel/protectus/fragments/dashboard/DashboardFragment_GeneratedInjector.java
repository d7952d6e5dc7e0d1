/*
 * Declares the method used to inject a DashboardFragment.
 */
package com.soldarel.protectus.fragments.dashboard;

public interface DashboardFragment_GeneratedInjector {

    void injectDashboardFragment(DashboardFragment fragment);
}
