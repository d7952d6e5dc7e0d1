/*
 * Declares the one method that a component implements to fill in an ActivationFragmentVehicleInfo.
 */
package com.soldarel.protectus.fragments.activation;

public interface ActivationFragmentVehicleInfo_GeneratedInjector {
  void injectActivationFragmentVehicleInfo(ActivationFragmentVehicleInfo activationFragmentVehicleInfo);
}
