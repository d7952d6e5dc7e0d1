/*
 * Interface the component implements so Hilt can inject TutorialTwoFragment.
 */
package com.soldarel.protectus.fragments.tutorial;

public interface TutorialTwoFragment_GeneratedInjector {
  void injectTutorialTwoFragment(TutorialTwoFragment tutorialTwoFragment);
}
