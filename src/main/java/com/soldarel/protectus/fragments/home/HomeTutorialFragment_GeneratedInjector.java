/*
 * Declares the single call through which a component fills a HomeTutorialFragment's injected
 * fields.
 */
package com.soldarel.protectus.fragments.home;

public interface HomeTutorialFragment_GeneratedInjector {
  void injectHomeTutorialFragment(HomeTutorialFragment homeTutorialFragment);
}
