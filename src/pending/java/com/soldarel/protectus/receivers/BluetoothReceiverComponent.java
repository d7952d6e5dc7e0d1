/*
 * Declares a Dagger component that depends on SoldaRelComponent and fills a BluetoothReceiver's
 * injected fields; Initializer.inject builds one from the given parent and injects the target in a
 * single call.
 */
package com.soldarel.protectus.receivers;

import com.soldarel.protectus.SoldaRelComponent;
import com.soldarel.protectus.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = SoldaRelComponent.class)
public interface BluetoothReceiverComponent {

    void inject(BluetoothReceiver bluetoothReceiver);

    final class Initializer {
        public static void inject(SoldaRelComponent soldaRelComponent, BluetoothReceiver target) {
            DaggerBluetoothReceiverComponent.builder()
                    .soldaRelComponent(soldaRelComponent)
                    .build()
                    .inject(target);
        }
    }
}
