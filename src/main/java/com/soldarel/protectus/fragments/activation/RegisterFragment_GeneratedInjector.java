/*
 * Declares the method Hilt_RegisterFragment.inject calls on its component.
 */
package com.soldarel.protectus.fragments.activation;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
