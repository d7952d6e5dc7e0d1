/*
 * Assigns three fields of a BluetoothReceiver. injectMembers pulls one value from each stored
 * provider and hands it to the matching static setter, while the static setters also let a
 * component fill the same fields with values it already holds. Fields are written in a fixed
 * order: local storage, then notification helper, then utils.
 */
package com.soldarel.protectus.receivers;

import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.utils.NotificationHelper;
import com.soldarel.protectus.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothReceiver_MembersInjector implements MembersInjector<BluetoothReceiver> {
  private final Provider<LocalStorage> localStorageProvider;
  private final Provider<NotificationHelper> notificationHelperProvider;
  private final Provider<Utils> utilsProvider;

  public BluetoothReceiver_MembersInjector(Provider<LocalStorage> localStorageProvider,
      Provider<NotificationHelper> notificationHelperProvider, Provider<Utils> utilsProvider) {  
    this.localStorageProvider = localStorageProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<BluetoothReceiver> create(Provider<LocalStorage> localStorageProvider,
      Provider<NotificationHelper> notificationHelperProvider, Provider<Utils> utilsProvider) {  return new BluetoothReceiver_MembersInjector(localStorageProvider, notificationHelperProvider, utilsProvider);
  }

  @Override
  public void injectMembers(BluetoothReceiver instance) {  
    // Each provider's get() is called once per injection; whether it yields a new or a shared
    // object depends on the provider.
    injectLocalStorage(instance, localStorageProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  /**
   * Writes straight to the receiver's field, so that field must be reachable from this package and
   * cannot be private.
   */
  public static void injectLocalStorage(BluetoothReceiver instance, LocalStorage localStorage) {  
    instance.localStorage = localStorage;
  }

  public static void injectNotificationHelper(BluetoothReceiver instance, NotificationHelper notificationHelper) {  
    instance.notificationHelper = notificationHelper;
  }

  public static void injectUtils(BluetoothReceiver instance, Utils utils) {  
    instance.utils = utils;
  }
}
