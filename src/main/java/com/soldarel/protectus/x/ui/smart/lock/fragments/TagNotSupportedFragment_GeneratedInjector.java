/*
 * Declares one method that takes a TagNotSupportedFragment for member injection.
 */
package com.soldarel.protectus.x.ui.smart.lock.fragments;

public interface TagNotSupportedFragment_GeneratedInjector {
  void injectTagNotSupportedFragment(TagNotSupportedFragment tagNotSupportedFragment);
}
