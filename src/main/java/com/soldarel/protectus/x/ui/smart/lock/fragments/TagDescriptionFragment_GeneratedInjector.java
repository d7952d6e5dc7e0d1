/*
 * Declares one method that takes a TagDescriptionFragment for member injection.
 */
package com.soldarel.protectus.x.ui.smart.lock.fragments;

public interface TagDescriptionFragment_GeneratedInjector {
  void injectTagDescriptionFragment(TagDescriptionFragment tagDescriptionFragment);
}
