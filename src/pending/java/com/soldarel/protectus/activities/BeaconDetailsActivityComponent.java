/*
 * Per-activity Dagger component that depends on SoldaRelComponent and injects
 * BeaconDetailsActivity's fields; Initializer builds a fresh component and injects the activity in
 * one call.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

/**
 * {@link BeaconDetailsActivity} component
 */
@PerActivity
@Component(dependencies = {SoldaRelComponent.class})
public interface BeaconDetailsActivityComponent {
    void inject(BeaconDetailsActivity activity);

    final class Initializer {
        public static void inject(SoldaRelComponent soldaRelComponent, BeaconDetailsActivity activity) {
            DaggerBeaconDetailsActivityComponent.builder().soldaRelComponent(soldaRelComponent).build().inject(activity);
        }
    }
}
