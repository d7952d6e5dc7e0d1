/*
 * Declares injection for BaseNotificationDetailsFragment from a parent SoldaRelComponent.
 * Initializer.inject builds a new component around car on each call, injects target, and keeps no
 * reference to either afterward.
 */
package com.soldarel.protectus.fragments.notificationdetails;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface BaseNotificationDetailsFragmentComponent {

    void inject(BaseNotificationDetailsFragment fragment);

    final class Initializer {

        public static void inject(SoldaRelComponent car, BaseNotificationDetailsFragment target) {
            DaggerBaseNotificationDetailsFragmentComponent.builder().soldaRelComponent(car).build().inject(target);
        }
    }
}
