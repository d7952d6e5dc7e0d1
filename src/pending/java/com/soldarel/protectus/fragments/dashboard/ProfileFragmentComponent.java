/*
 * Dagger component declaration for ProfileFragment, with SoldaRelComponent as its only dependency.
 * Initializer.inject builds a new component, injects the fragment and keeps nothing, so every call
 * repeats the build.
 */
package com.soldarel.protectus.fragments.dashboard;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {SoldaRelComponent.class})
public interface ProfileFragmentComponent {
  void inject(ProfileFragment fragment);

  final class Initializer {
    public static void inject(SoldaRelComponent soldaRelComponent, ProfileFragment fragment) {
      DaggerProfileFragmentComponent.builder()
              .soldaRelComponent(soldaRelComponent)
              .build()
              .inject(fragment);
    }
  }
}
