/*
 * Per-activity Dagger component that injects TutorialActivity from the dependencies
 * SoldaRelComponent exposes.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface TutorialActivityComponent {

    void inject(TutorialActivity tutorialActivity);

    final class Initializer {

        public static void inject(SoldaRelComponent soldaRelComponent, TutorialActivity tutorialActivity) {
            // Builds a short-lived component per call and injects the activity immediately.
            DaggerTutorialActivityComponent.builder().soldaRelComponent(soldaRelComponent).build().inject(tutorialActivity);
        }

    }

}
