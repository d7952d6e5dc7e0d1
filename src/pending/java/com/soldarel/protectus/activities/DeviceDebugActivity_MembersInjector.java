/*
 * Sets the three injected fields of a DeviceDebugActivity. injectMembers pulls utils, the
 * Bluetooth helper and api from their providers in that order, calling get() on every injection.
 * The static inject methods let a caller assign one field from a value it already holds.
 * Assignment is direct, so the target fields must stay visible to this package.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.x.utils.BluetoothHelper;
import com.soldarel.protectus.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DeviceDebugActivity_MembersInjector
    implements MembersInjector<DeviceDebugActivity> {
  private final Provider<Utils> utilsProvider;
  private final Provider<BluetoothHelper> bluetoothHelperProvider;
  private final Provider<Api> apiProvider;

  public DeviceDebugActivity_MembersInjector(
      Provider<Utils> utilsProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<Api> apiProvider) {
    this.utilsProvider = utilsProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<DeviceDebugActivity> create(
      Provider<Utils> utilsProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<Api> apiProvider) {
    return new DeviceDebugActivity_MembersInjector(
        utilsProvider, bluetoothHelperProvider, apiProvider);
  }

  @Override
  public void injectMembers(DeviceDebugActivity instance) {
    // No null checks are made here; whatever a provider returns is stored.
    injectUtils(instance, utilsProvider.get());
    injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectUtils(DeviceDebugActivity instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectBluetoothHelper(
      DeviceDebugActivity instance, BluetoothHelper bluetoothHelper) {
    instance.bluetoothHelper = bluetoothHelper;
  }

  public static void injectApi(DeviceDebugActivity instance, Api api) {
    instance.api = api;
  }
}
