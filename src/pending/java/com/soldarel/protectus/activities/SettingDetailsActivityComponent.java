/*
 * Per-activity Dagger component that injects SettingDetailsActivity with dependencies supplied by
 * SoldaRelComponent.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface SettingDetailsActivityComponent {

    void inject(SettingDetailsActivity settingDetailsActivity);

    final class Initializer {

        public static void inject(SoldaRelComponent soldaRelComponent, SettingDetailsActivity settingDetailsActivity) {
            // Call once the parent component exists; each call builds a throwaway component and
            // injects the activity's members.
            DaggerSettingDetailsActivityComponent.builder().soldaRelComponent(soldaRelComponent).build().inject(settingDetailsActivity);
        }

    }

}
