/*
 * Declares injection for HomeNormalFragment, which depends only on SoldaRelComponent.
 * Initializer.inject is a one-call shortcut that builds a throwaway component around the parent
 * and injects the fragment.
 */
package com.soldarel.protectus.fragments.home;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface HomeNormalFragmentComponent {

    void inject(HomeNormalFragment fragment);

    final class Initializer {

        public static void inject(SoldaRelComponent car, HomeNormalFragment fragment) {
            DaggerHomeNormalFragmentComponent.builder().soldaRelComponent(car).build().inject(fragment);
        }
    }
}
