/*
 * Declares the call through which a component fills TutorialOneFragment's injected fields.
 */
package com.soldarel.protectus.fragments.tutorial;

public interface TutorialOneFragment_GeneratedInjector {
  void injectTutorialOneFragment(TutorialOneFragment tutorialOneFragment);
}
