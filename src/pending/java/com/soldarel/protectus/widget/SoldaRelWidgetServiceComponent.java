/*
 * Declares the component that injects SoldaRelWidgetService, taking every value from
 * SoldaRelComponent.
 */
package com.soldarel.protectus.widget;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {SoldaRelComponent.class})
public interface SoldaRelWidgetServiceComponent {

    void inject(SoldaRelWidgetService soldaRelService);

    final class Initializer {

        /**
         * Builds a new component on each call and injects the service at once. A null parent
         * component throws NullPointerException from the builder.
         */
        public static void inject(SoldaRelComponent soldaRelComponent, SoldaRelWidgetService soldaRelWidgetService) {
            DaggerSoldaRelWidgetServiceComponent.builder()
                .soldaRelComponent(soldaRelComponent)
                .build()
                .inject(soldaRelWidgetService);
        }
    }
}
