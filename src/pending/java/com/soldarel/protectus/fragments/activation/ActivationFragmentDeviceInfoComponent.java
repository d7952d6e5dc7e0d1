/*
 * Declares the injector for ActivationFragmentDeviceInfo on top of a SoldaRelComponent. The nested
 * Initializer lets a fragment be filled with one static call instead of a builder chain.
 */
package com.soldarel.protectus.fragments.activation;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {SoldaRelComponent.class})
public interface ActivationFragmentDeviceInfoComponent {

    void inject(ActivationFragmentDeviceInfo activationFragmentDeviceInfo);

    final class Initializer {

        /**
         * Creates a fresh component per call. A null SoldaRelComponent throws inside
         * soldaRelComponent() before build or inject runs.
         */
        public static void inject(SoldaRelComponent soldaRelComponent, ActivationFragmentDeviceInfo activationFragmentDeviceInfo) {
            DaggerActivationFragmentDeviceInfoComponent.builder()
                    .soldaRelComponent(soldaRelComponent)
                    .build()
                    .inject(activationFragmentDeviceInfo);
        }
    }
}
