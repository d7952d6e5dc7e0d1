/*
 * Hilt entry-point method that injects the fields of a WillItWorkFragment.
 */
package com.soldarel.protectus.fragments.willitwork;

public interface WillItWorkFragment_GeneratedInjector {
  void injectWillItWorkFragment(WillItWorkFragment willItWorkFragment);
}
