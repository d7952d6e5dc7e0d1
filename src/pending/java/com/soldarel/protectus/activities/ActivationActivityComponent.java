/*
 * Declares the per-activity injector for ActivationActivity, whose only inputs come from a
 * SoldaRelComponent. Initializer builds a fresh injector and fills one activity in a single call.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface ActivationActivityComponent {
    void inject(ActivationActivity activationActivity);


    final class Initializer {
        public static void inject(SoldaRelComponent appComponent, ActivationActivity activity) {
            DaggerActivationActivityComponent.builder()
                    .soldaRelComponent(appComponent)
                    .build()
                    .inject(activity);
        }
    }

}
