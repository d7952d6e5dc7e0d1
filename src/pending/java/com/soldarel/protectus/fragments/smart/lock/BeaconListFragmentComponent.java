/*
 * Declares a Dagger component, scoped per activity, that depends on SoldaRelComponent to inject a
 * BeaconListFragment; Initializer runs the build-then-inject sequence in one static call for
 * callers.
 */
package com.soldarel.protectus.fragments.smart.lock;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {SoldaRelComponent.class})
public interface BeaconListFragmentComponent {
    void inject(BeaconListFragment beaconListFragment);


    final class Initializer {

        public static void inject(SoldaRelComponent soldaRelComponent, BeaconListFragment target) {
            DaggerBeaconListFragmentComponent.builder()
                    .soldaRelComponent(soldaRelComponent)
                    .build()
                    .inject(target);
        }
    }
}
