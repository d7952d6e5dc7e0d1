/*
 * Interface that the Hilt component implements to fill a TutorialActivity's injected fields.
 */
package com.soldarel.protectus.activities;

public interface TutorialActivity_GeneratedInjector {
  void injectTutorialActivity(TutorialActivity tutorialActivity);
}
