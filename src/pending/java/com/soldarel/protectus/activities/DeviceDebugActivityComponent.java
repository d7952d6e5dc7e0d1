/*
 * Dagger component in the PerActivity scope that takes its bindings from SoldaRelComponent and
 * injects a DeviceDebugActivity. Initializer.inject builds it from the parent and injects in one
 * call.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface DeviceDebugActivityComponent {

  void inject(DeviceDebugActivity activity);

  final class Initializer {

    public static void inject(SoldaRelComponent soldaRelComponent, DeviceDebugActivity activity) {
      DaggerDeviceDebugActivityComponent.builder()
          .soldaRelComponent(soldaRelComponent)
          .build()
          .inject(activity);
    }
  }
}
