/*
 * Declares the injector for ActivationFragmentContacts, which takes its bindings from a
 * SoldaRelComponent. The nested Initializer chains builder, soldaRelComponent, build and inject.
 */
package com.soldarel.protectus.fragments.activation;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {SoldaRelComponent.class})
public interface ActivationFragmentContactsComponent {

    void inject(ActivationFragmentContacts activationFragmentContacts);

    final class Initializer {

        /**
         * Builds a new component on every call and keeps none, so each fragment passed in gets its
         * own injector instance.
         */
        public static void inject(SoldaRelComponent soldaRelComponent, ActivationFragmentContacts activationFragmentContacts) {
            DaggerActivationFragmentContactsComponent.builder()
                    .soldaRelComponent(soldaRelComponent)
                    .build()
                    .inject(activationFragmentContacts);
        }
    }
}
