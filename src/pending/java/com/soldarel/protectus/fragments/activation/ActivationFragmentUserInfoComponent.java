/*
 * Declares the injector for ActivationFragmentUserInfo, which depends on a SoldaRelComponent. The
 * nested Initializer builds the matching Dagger component and injects the fragment in one chain.
 */
package com.soldarel.protectus.fragments.activation;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {SoldaRelComponent.class})
public interface ActivationFragmentUserInfoComponent {

    void inject(ActivationFragmentUserInfo activationFragmentUserInfo);

    final class Initializer {

        /**
         * The component built here is not stored, so it lives only as long as this call.
         */
        public static void inject(SoldaRelComponent soldaRelComponent, ActivationFragmentUserInfo activationFragmentUserInfo) {
            DaggerActivationFragmentUserInfoComponent.builder()
                    .soldaRelComponent(soldaRelComponent)
                    .build()
                    .inject(activationFragmentUserInfo);
        }
    }
}
