/*
 * Per-activity Dagger component that injects ShareActivity using dependencies exposed by
 * SoldaRelComponent.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface ShareActivityComponent {

    void inject(ShareActivity shareActivity);

    final class Initializer {

        public static void inject(SoldaRelComponent soldaRelComponent, ShareActivity shareActivity) {
            // Each call builds a fresh component from the parent and injects straight away.
            DaggerShareActivityComponent.builder().soldaRelComponent(soldaRelComponent).build().inject(shareActivity);
        }

    }

}
