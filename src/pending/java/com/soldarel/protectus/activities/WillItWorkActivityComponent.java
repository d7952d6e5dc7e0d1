/*
 * Per-activity Dagger component that injects WillItWorkActivity with dependencies taken from
 * SoldaRelComponent.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface WillItWorkActivityComponent {

    void inject(WillItWorkActivity willItWorkActivity);

    final class Initializer {

        public static void inject(SoldaRelComponent soldaRelComponent, WillItWorkActivity willItWorkActivity) {
            // One call both builds the component from the parent and injects, so callers never
            // hold the component itself.
            DaggerWillItWorkActivityComponent.builder().soldaRelComponent(soldaRelComponent).build().inject(willItWorkActivity);
        }

    }

}
