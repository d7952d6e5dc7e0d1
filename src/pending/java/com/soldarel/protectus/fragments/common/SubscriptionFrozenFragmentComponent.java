/*
 * Declares a Dagger component that fills a SubscriptionFrozenFragment from a SoldaRelComponent
 * dependency. Initializer.inject builds a new component per call, injects the fragment at once and
 * then discards the component.
 */
package com.soldarel.protectus.fragments.common;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {SoldaRelComponent.class})
public interface SubscriptionFrozenFragmentComponent {
  void inject(SubscriptionFrozenFragment fragment);

  final class Initializer {
    public static void inject(SoldaRelComponent soldaRelComponent, SubscriptionFrozenFragment fragment) {
      DaggerSubscriptionFrozenFragmentComponent.builder()
              .soldaRelComponent(soldaRelComponent)
              .build()
              .inject(fragment);
    }
  }
}
