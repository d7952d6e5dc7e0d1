/*
 * Declares the call through which a component fills TutorialThreeFragment's injected fields.
 */
package com.soldarel.protectus.fragments.tutorial;

public interface TutorialThreeFragment_GeneratedInjector {
  void injectTutorialThreeFragment(TutorialThreeFragment tutorialThreeFragment);
}
