/*
 * Declares the one method a dependency component implements to fill a ProfileFragment's injected
 * fields.
 */
package com.soldarel.protectus.fragments.dashboard;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
