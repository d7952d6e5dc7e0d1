/*
 * Dagger component in the PerActivity scope that takes its bindings from SoldaRelComponent and
 * injects a LogActivity. Initializer.inject builds it from the parent and injects in one call.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface LogActivityComponent {

  void inject(LogActivity activity);

  final class Initializer {

    public static void inject(SoldaRelComponent soldaRelComponent, LogActivity activity) {
      DaggerLogActivityComponent.builder()
          .soldaRelComponent(soldaRelComponent)
          .build()
          .inject(activity);
    }
  }
}
