/*
 * Declares the method a Hilt component uses to inject ActivationFragmentUserInfo.
 */
package com.soldarel.protectus.fragments.activation;

public interface ActivationFragmentUserInfo_GeneratedInjector {
  void injectActivationFragmentUserInfo(ActivationFragmentUserInfo activationFragmentUserInfo);
}
