/*
 * Declares the single method through which a WillItWorkActivity receives its injected fields.
 */
package com.soldarel.protectus.activities;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = WillItWorkActivity.class
)
public interface WillItWorkActivity_GeneratedInjector {
  void injectWillItWorkActivity(WillItWorkActivity willItWorkActivity);
}
