/*
 * Declares one method that takes a SmartLockFragment for member injection.
 */
package com.soldarel.protectus.x.ui.smart.lock.fragments;

public interface SmartLockFragment_GeneratedInjector {
  void injectSmartLockFragment(SmartLockFragment smartLockFragment);
}
