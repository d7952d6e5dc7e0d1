/*
 * Declares the Dagger component for LogFragment, which depends only on SoldaRelComponent.
 * Initializer.inject creates a fresh component each time it is called, uses it once and drops it.
 */
package com.soldarel.protectus.fragments.dashboard;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {SoldaRelComponent.class})
public interface LogFragmentComponent {
  void inject(LogFragment fragment);

  final class Initializer {
    public static void inject(SoldaRelComponent soldaRelComponent, LogFragment fragment) {
      DaggerLogFragmentComponent.builder()
              .soldaRelComponent(soldaRelComponent)
              .build()
              .inject(fragment);
    }
  }
}
