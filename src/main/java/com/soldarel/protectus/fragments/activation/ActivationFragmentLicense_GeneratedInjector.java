/*
 * Hilt entry point through which the fragment component injects the license fragment's fields;
 * Hilt's generated base class calls it when the fragment attaches.
 */
package com.soldarel.protectus.fragments.activation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivationFragmentLicense.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivationFragmentLicense_GeneratedInjector {
  void injectActivationFragmentLicense(ActivationFragmentLicense activationFragmentLicense);
}
