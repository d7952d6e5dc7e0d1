/*
 * Declares a Dagger component that injects an ErrorFragment from a SoldaRelComponent dependency.
 * Initializer.inject builds a fresh component on each call, injects the fragment and keeps no
 * reference to the component.
 */
package com.soldarel.protectus.fragments.common;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {SoldaRelComponent.class})
public interface ErrorFragmentComponent {
  void inject(ErrorFragment fragment);

  final class Initializer {
    public static void inject(SoldaRelComponent soldaRelComponent, ErrorFragment fragment) {
      DaggerErrorFragmentComponent.builder()
              .soldaRelComponent(soldaRelComponent)
              .build()
              .inject(fragment);
    }
  }
}
