/*
 * Declares one method that takes a HomeActivity for member injection.
 */
package com.soldarel.protectus.x.ui.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
