/*
 * Declares the injector for CrashFragment, which draws its bindings from a SoldaRelComponent, plus
 * a static Initializer that builds a DaggerCrashFragmentComponent and injects one fragment in a
 * single chain.
 */
package com.soldarel.protectus.fragments;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {SoldaRelComponent.class})
public interface CrashFragmentComponent {

    void inject(CrashFragment crashFragment);

    final class Initializer {

        public static void inject(SoldaRelComponent soldaRelComponent, CrashFragment crashFragment) {
            DaggerCrashFragmentComponent.builder()
                    .soldaRelComponent(soldaRelComponent)
                    .build()
                    .inject(crashFragment);
        }
    }
}
