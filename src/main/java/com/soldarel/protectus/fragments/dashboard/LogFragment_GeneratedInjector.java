/*
 * Declares how a component fills the @Inject fields of a LogFragment.
 */
package com.soldarel.protectus.fragments.dashboard;

public interface LogFragment_GeneratedInjector {
  void injectLogFragment(LogFragment logFragment);
}
