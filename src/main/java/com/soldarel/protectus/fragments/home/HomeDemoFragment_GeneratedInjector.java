/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method receives
 * a HomeDemoFragment in order to fill its injected fields.
 */
package com.soldarel.protectus.fragments.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeDemoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeDemoFragment_GeneratedInjector {
  void injectHomeDemoFragment(HomeDemoFragment homeDemoFragment);
}
