/*
 * Dagger component interface, scoped @PerActivity and depending on SoldaRelComponent, that injects
 * StatusBarNotificationClickReceiver. Initializer builds the component and injects in one call.
 */
package com.soldarel.protectus.receivers;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface StatusBarNotificationClickReceiverComponent {
    void inject(StatusBarNotificationClickReceiver statusBarNotificationClickReceiver);

    final class Initializer {
        public static void inject(SoldaRelComponent appComponent,
                                  StatusBarNotificationClickReceiver statusBarNotificationClickReceiver) {
            // Each call builds a new component, so nothing scoped to it lasts past one injection.
            DaggerStatusBarNotificationClickReceiverComponent.builder().soldaRelComponent(appComponent).build()
                    .inject(statusBarNotificationClickReceiver);
        }
    }
}
