/*
 * Declares the injector for RegisterFragment, which draws its bindings from a SoldaRelComponent.
 * The nested Initializer builds a fresh DaggerRegisterFragmentComponent and injects the fragment
 * in one static call.
 */
package com.soldarel.protectus.fragments.activation;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {SoldaRelComponent.class})
public interface RegisterFragmentComponent {

    void inject(RegisterFragment registerFragment);

    final class Initializer {

        public static void inject(SoldaRelComponent soldaRelComponent, RegisterFragment registerFragment) {
            DaggerRegisterFragmentComponent.builder()
                    .soldaRelComponent(soldaRelComponent)
                    .build()
                    .inject(registerFragment);
        }
    }
}
