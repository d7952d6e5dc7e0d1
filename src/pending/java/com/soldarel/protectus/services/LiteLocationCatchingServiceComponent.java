/*
 * Dagger component built on the application's SoldaRelComponent that fills the @Inject fields of
 * LiteLocationCatchingService; the service calls Initializer.inject from onCreate before it uses
 * any of them.
 */
package com.soldarel.protectus.services;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface LiteLocationCatchingServiceComponent {
    void inject(LiteLocationCatchingService liteLocationCatchingService);

    final class Initializer {

        public static void inject(SoldaRelComponent soldaRelComponent, LiteLocationCatchingService liteLocationCatchingService) {
            DaggerLiteLocationCatchingServiceComponent.builder()
                    .soldaRelComponent(soldaRelComponent)
                    .build()
                    .inject(liteLocationCatchingService);
        }
    }
}
