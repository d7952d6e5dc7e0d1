/*
 * Declares the single method through which a Dagger component injects a WebActivity.
 */
package com.soldarel.protectus.x.ui.web;

public interface WebActivity_GeneratedInjector {
  void injectWebActivity(WebActivity webActivity);
}
