/*
 * Declares one method that takes a TagListFragment for member injection.
 */
package com.soldarel.protectus.x.ui.smart.lock.fragments;

public interface TagListFragment_GeneratedInjector {
  void injectTagListFragment(TagListFragment tagListFragment);
}
