/*
 * Declares the single method that injects dependencies into a TripDetailsFragment instance.
 */
package com.soldarel.protectus.fragments.notificationdetails;

public interface TripDetailsFragment_GeneratedInjector {
  void injectTripDetailsFragment(TripDetailsFragment tripDetailsFragment);
}
