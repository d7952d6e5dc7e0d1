/*
 * Defines the Dagger component that injects a SettingsFragment from a SoldaRelComponent.
 * Initializer.inject wraps the builder, build and inject steps into one call and keeps no
 * component afterward.
 */
package com.soldarel.protectus.fragments.dashboard;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {SoldaRelComponent.class})
public interface SettingsFragmentComponent {
  void inject(SettingsFragment fragment);

  final class Initializer {
    public static void inject(SoldaRelComponent soldaRelComponent, SettingsFragment fragment) {
      DaggerSettingsFragmentComponent.builder()
              .soldaRelComponent(soldaRelComponent)
              .build()
              .inject(fragment);
    }
  }
}
