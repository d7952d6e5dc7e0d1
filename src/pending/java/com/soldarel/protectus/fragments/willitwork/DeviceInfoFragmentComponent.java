/*
 * Declares the Dagger component that injects DeviceInfoFragment from a parent SoldaRelComponent.
 * Initializer chains builder, parent, build and inject into one static call.
 */
package com.soldarel.protectus.fragments.willitwork;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {SoldaRelComponent.class})
public interface DeviceInfoFragmentComponent {

  void inject(DeviceInfoFragment deviceInfoFragment);

  final class Initializer {
    public static void inject(SoldaRelComponent component, DeviceInfoFragment fragment) {
      DaggerDeviceInfoFragmentComponent.builder()
          .soldaRelComponent(component)
          .build()
          .inject(fragment);
    }
  }
}
