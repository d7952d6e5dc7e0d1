/*
 * Declares a Dagger component, scoped per activity, that depends on SoldaRelComponent to inject a
 * SmartLockFragment; Initializer wraps building the component and injecting the target in one
 * static call.
 */
package com.soldarel.protectus.fragments.smart.lock;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface SmartLockFragmentComponent {
    void inject(SmartLockFragment smartLockFragment);

    final class Initializer {

        public static void inject(SoldaRelComponent soldaRelComponent, SmartLockFragment target) {
            DaggerSmartLockFragmentComponent.builder()
                    .soldaRelComponent(soldaRelComponent)
                    .build()
                    .inject(target);
        }

    }

}
