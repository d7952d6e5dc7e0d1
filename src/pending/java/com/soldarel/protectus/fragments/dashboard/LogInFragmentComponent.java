/*
 * Component contract for LogInFragment injection, backed by SoldaRelComponent. Callers use
 * Initializer.inject, which builds a throwaway component per call and injects the fragment
 * immediately.
 */
package com.soldarel.protectus.fragments.dashboard;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {SoldaRelComponent.class})
public interface LogInFragmentComponent {
  void inject(LogInFragment fragment);

  final class Initializer {
    public static void inject(SoldaRelComponent soldaRelComponent, LogInFragment fragment) {
      DaggerLogInFragmentComponent.builder()
              .soldaRelComponent(soldaRelComponent)
              .build()
              .inject(fragment);
    }
  }
}
