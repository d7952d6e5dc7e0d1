/*
 * Declares the injector for ActivationFragmentVehicleInfo, which reads its bindings from a
 * SoldaRelComponent. The Initializer gives callers one static entry point that builds the
 * component and injects the fragment.
 */
package com.soldarel.protectus.fragments.activation;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {SoldaRelComponent.class})
public interface ActivationFragmentVehicleInfoComponent {

    void inject(ActivationFragmentVehicleInfo activationFragmentVehicleInfo);

    final class Initializer {

        /**
         * Builds a new component on each call. A null parent throws before the fragment is
         * touched.
         */
        public static void inject(SoldaRelComponent soldaRelComponent, ActivationFragmentVehicleInfo activationFragmentVehicleInfo) {
            DaggerActivationFragmentVehicleInfoComponent.builder()
                    .soldaRelComponent(soldaRelComponent)
                    .build()
                    .inject(activationFragmentVehicleInfo);
        }
    }
}
