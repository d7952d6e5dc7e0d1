/*
 * Per-activity Dagger component over SoldaRelComponent for BeaconsActivity, implemented by
 * DaggerBeaconsActivityComponent in this package.
 */
package com.soldarel.protectus.activities.smart.lock;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface BeaconsActivityComponent {

    void inject(BeaconsActivity beaconsActivity);

    final class Initializer {

        public static void inject(SoldaRelComponent soldaRelComponent, BeaconsActivity beaconsActivity) {
            // Each call builds a new DaggerBeaconsActivityComponent, which throws if the parent is
            // null, then injects the activity.
            DaggerBeaconsActivityComponent.builder().soldaRelComponent(soldaRelComponent).build().inject(beaconsActivity);
        }

    }

}
