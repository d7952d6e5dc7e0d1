/*
 * Declares the injector for ActivationFragmentLicense, which depends on a SoldaRelComponent for
 * its bindings. The Initializer wraps the build and inject steps in a single static method.
 */
package com.soldarel.protectus.fragments.activation;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {SoldaRelComponent.class})
public interface ActivationFragmentLicenseComponent {

    void inject(ActivationFragmentLicense activationFragmentLicense);

    final class Initializer {

        /**
         * Nothing is cached between calls, so calling this twice builds two components and injects
         * the fragment twice.
         */
        public static void inject(SoldaRelComponent soldaRelComponent, ActivationFragmentLicense activationFragmentLicense) {
            DaggerActivationFragmentLicenseComponent.builder()
                    .soldaRelComponent(soldaRelComponent)
                    .build()
                    .inject(activationFragmentLicense);
        }
    }
}
