/*
 * Declares the Dagger component that injects WillItWorkFragment from a parent SoldaRelComponent.
 * Initializer chains builder, parent, build and inject into one static call.
 */
package com.soldarel.protectus.fragments.willitwork;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {SoldaRelComponent.class})
public interface WillItWorkFragmentComponent {

  void inject(WillItWorkFragment willItWorkFragment);

  final class Initializer {
    public static void inject(SoldaRelComponent component, WillItWorkFragment fragment) {
      DaggerWillItWorkFragmentComponent.builder()
          .soldaRelComponent(component)
          .build()
          .inject(fragment);
    }
  }
}
