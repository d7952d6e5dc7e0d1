/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method receives
 * a HomeFrozenFragment in order to fill its injected fields.
 */
package com.soldarel.protectus.fragments.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeFrozenFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFrozenFragment_GeneratedInjector {
  void injectHomeFrozenFragment(HomeFrozenFragment homeFrozenFragment);
}
