/*
 * Declares the per-activity injector for SmartLockFragment, which depends on SoldaRelComponent.
 * Initializer builds one from the parent and injects a fragment in a single call.
 */
package com.soldarel.protectus.fragments.dashboard;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface SmartLockFragmentComponent {
  void inject(SmartLockFragment fragment);

  final class Initializer {
    public static void inject(SoldaRelComponent soldaRelComponent, SmartLockFragment fragment) {
      DaggerSmartLockFragmentComponent
          .builder()
          .soldaRelComponent(soldaRelComponent)
          .build()
          .inject(fragment);
    }
  }
}
