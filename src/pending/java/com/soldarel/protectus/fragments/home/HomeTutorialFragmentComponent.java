/*
 * Declares injection for HomeTutorialFragment through a parent SoldaRelComponent.
 * Initializer.inject passes car to the builder, so a null car throws NullPointerException before
 * any field is set.
 */
package com.soldarel.protectus.fragments.home;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface HomeTutorialFragmentComponent {

    void inject(HomeTutorialFragment fragment);

    final class Initializer {

        public static void inject(SoldaRelComponent car, HomeTutorialFragment fragment) {
            DaggerHomeTutorialFragmentComponent.builder().soldaRelComponent(car).build().inject(fragment);
        }
    }
}
