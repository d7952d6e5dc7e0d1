/*
 * Per-activity Dagger component that draws its dependencies from SoldaRelComponent and injects
 * them into ReferralActivity.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface ReferralActivityComponent {

    void inject(ReferralActivity referralActivity);

    final class Initializer {

        public static void inject(SoldaRelComponent soldaRelComponent, ReferralActivity referralActivity) {
            // Builds a new component on each call, so nothing is kept between injections.
            DaggerReferralActivityComponent.builder().soldaRelComponent(soldaRelComponent).build().inject(referralActivity);
        }

    }

}
