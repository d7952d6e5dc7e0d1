/*
 * Declares the method a Hilt component implements to inject a CrashFragment.
 */
package com.soldarel.protectus.fragments;

public interface CrashFragment_GeneratedInjector {
  void injectCrashFragment(CrashFragment crashFragment);
}
