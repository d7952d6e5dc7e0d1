/*
 * Declares the injection contract for HomeDemoFragment and adds no bindings of its own.
 * Initializer builds a fresh component from the given parent on each call and injects at once.
 */
package com.soldarel.protectus.fragments.home;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface HomeDemoFragmentComponent {

    void inject(HomeDemoFragment fragment);

    final class Initializer {

        public static void inject(SoldaRelComponent car, HomeDemoFragment fragment) {
            DaggerHomeDemoFragmentComponent.builder().soldaRelComponent(car).build().inject(fragment);
        }
    }
}
