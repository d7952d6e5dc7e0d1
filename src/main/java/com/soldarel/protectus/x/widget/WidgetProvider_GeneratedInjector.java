/*
 * Declares the single method that injects dependencies into a WidgetProvider.
 */
package com.soldarel.protectus.x.widget;

public interface WidgetProvider_GeneratedInjector {
  void injectWidgetProvider(WidgetProvider widgetProvider);
}
