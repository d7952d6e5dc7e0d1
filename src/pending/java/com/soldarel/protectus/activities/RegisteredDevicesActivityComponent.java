/*
 * Per-activity Dagger component over SoldaRelComponent whose one injection target is
 * BeaconsActivity from smart.lock.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;
import com.soldarel.protectus.activities.smart.lock.BeaconsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface RegisteredDevicesActivityComponent {

    void inject(BeaconsActivity beaconsActivity);

    final class Initializer {

        public static void inject(SoldaRelComponent soldaRelComponent, BeaconsActivity beaconsActivity) {
            // A new component is built per call from the parent and dropped once the activity is
            // injected.
            DaggerRegisteredDevicesActivityComponent.builder().soldaRelComponent(soldaRelComponent).build().inject(beaconsActivity);
        }

    }

}
