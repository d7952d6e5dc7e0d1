/*
 * Declares a Dagger component, dependent on SoldaRelComponent, that fills a WifiReceiver's
 * injected fields; Initializer.inject builds one from the given parent and injects the target in a
 * single call.
 */
package com.soldarel.protectus.receivers;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface WifiReceiverComponent {

    void inject(WifiReceiver wifiReceiver);

    final class Initializer {
        public static void inject(SoldaRelComponent soldaRelComponent, WifiReceiver target) {
            DaggerWifiReceiverComponent.builder()
                    .soldaRelComponent(soldaRelComponent)
                    .build()
                    .inject(target);
        }
    }
}
