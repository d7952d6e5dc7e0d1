/*
 * Dagger component contract for injecting a BuyBasicFragment using only what a SoldaRelComponent
 * exposes. Initializer.inject is a one-shot helper that builds, injects and drops a fresh
 * component on each call.
 */
package com.soldarel.protectus.fragments.dashboard;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {SoldaRelComponent.class})
public interface BuyBasicFragmentComponent {
  void inject(BuyBasicFragment fragment);

  final class Initializer {
    public static void inject(SoldaRelComponent soldaRelComponent, BuyBasicFragment fragment) {
      DaggerBuyBasicFragmentComponent.builder()
              .soldaRelComponent(soldaRelComponent)
              .build()
              .inject(fragment);
    }
  }
}
