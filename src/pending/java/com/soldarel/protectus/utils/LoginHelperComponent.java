/*
 * Declares a per-activity-scoped injector for LoginHelper that takes its bindings from
 * SoldaRelComponent. Initializer.inject builds a new component from the given parent and injects
 * the LoginHelper at once. Each call creates a separate component, so objects scoped to it are not
 * shared between calls.
 */
package com.soldarel.protectus.utils;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface LoginHelperComponent {

    void inject(LoginHelper loginHelper);

    final class Initializer {
        public static void inject(SoldaRelComponent soldaRelComponent, LoginHelper loginHelper) {
            DaggerLoginHelperComponent.builder()
                    .soldaRelComponent(soldaRelComponent)
                    .build()
                    .inject(loginHelper);

        }
    }
}
