/*
 * Declares a Dagger component, scoped per activity, that takes its bindings from SoldaRelComponent
 * and fills a BeaconDescriptionFragment's injectable fields; Initializer folds the
 * build-then-inject sequence into one static call.
 */
package com.soldarel.protectus.fragments.smart.lock;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface BeaconDescriptionFragmentComponent {
    void inject(BeaconDescriptionFragment fragment);

    final class Initializer {

        public static void inject(SoldaRelComponent soldaRelComponent, BeaconDescriptionFragment target) {
            DaggerBeaconDescriptionFragmentComponent.builder()
                    .soldaRelComponent(soldaRelComponent)
                    .build()
                    .inject(target);
        }
    }
}
