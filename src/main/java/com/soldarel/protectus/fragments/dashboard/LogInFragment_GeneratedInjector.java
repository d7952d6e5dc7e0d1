/*
 * Declares how a component fills the @Inject fields of a LogInFragment.
 */
package com.soldarel.protectus.fragments.dashboard;

public interface LogInFragment_GeneratedInjector {
  void injectLogInFragment(LogInFragment logInFragment);
}
