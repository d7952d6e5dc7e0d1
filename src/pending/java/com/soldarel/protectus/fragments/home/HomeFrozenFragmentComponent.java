/*
 * Declares how a HomeFrozenFragment receives its fields from a SoldaRelComponent.
 * Initializer.inject builds a new component per call, injects the fragment and then discards the
 * component.
 */
package com.soldarel.protectus.fragments.home;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface HomeFrozenFragmentComponent {

    void inject(HomeFrozenFragment fragment);

    final class Initializer {

        public static void inject(SoldaRelComponent car, HomeFrozenFragment fragment) {
            DaggerHomeFrozenFragmentComponent.builder().soldaRelComponent(car).build().inject(fragment);
        }
    }
}
