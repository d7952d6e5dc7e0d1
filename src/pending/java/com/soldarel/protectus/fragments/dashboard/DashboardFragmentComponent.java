/*
 * Dagger component contract that injects a DashboardFragment from a SoldaRelComponent dependency.
 * Initializer.inject is the entry point: it builds a new component on every call and discards it
 * after one injection.
 */
package com.soldarel.protectus.fragments.dashboard;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {SoldaRelComponent.class})
public interface DashboardFragmentComponent {
  void inject(DashboardFragment fragment);

  final class Initializer {
    public static void inject(SoldaRelComponent soldaRelComponent, DashboardFragment fragment) {
      DaggerDashboardFragmentComponent.builder()
              .soldaRelComponent(soldaRelComponent)
              .build()
              .inject(fragment);
    }
  }
}
