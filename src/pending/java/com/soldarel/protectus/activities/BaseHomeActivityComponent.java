/*
 * Declares the per-activity injector for BaseHomeActivity, fed only by a SoldaRelComponent.
 * Initializer.inject builds a new injector on each call and fills the given activity at once.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface BaseHomeActivityComponent {
    void inject(BaseHomeActivity baseHomeActivity);


    final class Initializer {
        public static void inject(SoldaRelComponent appComponent, BaseHomeActivity activity) {
            DaggerBaseHomeActivityComponent.builder()
                    .soldaRelComponent(appComponent)
                    .build()
                    .inject(activity);
        }
    }

}
