package com.soldarel.protectus.activities.smart.lock;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.BeaconScanner;
import com.soldarel.protectus.x.utils.BluetoothHelper;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.utils.LocationServicesHelper;
import com.soldarel.protectus.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeaconsActivity_MembersInjector implements MembersInjector<BeaconsActivity> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  private final Provider<BeaconScanner> beaconScannerProvider;

  private final Provider<LocationServicesHelper> locationServicesHelperProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Api> apiProvider;

  public BeaconsActivity_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<Utils> utilsProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<BeaconScanner> beaconScannerProvider,
      Provider<LocationServicesHelper> locationServicesHelperProvider,
      Provider<Configuration> configurationProvider,
      Provider<Api> apiProvider) {
    this.localStorageProvider = localStorageProvider;
    this.utilsProvider = utilsProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.beaconScannerProvider = beaconScannerProvider;
    this.locationServicesHelperProvider = locationServicesHelperProvider;
    this.configurationProvider = configurationProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<BeaconsActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<Utils> utilsProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider,
      Provider<BeaconScanner> beaconScannerProvider,
      Provider<LocationServicesHelper> locationServicesHelperProvider,
      Provider<Configuration> configurationProvider,
      Provider<Api> apiProvider) {
    return new BeaconsActivity_MembersInjector(
        localStorageProvider,
        utilsProvider,
        bluetoothHelperProvider,
        beaconScannerProvider,
        locationServicesHelperProvider,
        configurationProvider,
        apiProvider);
  }

  @Override
  public void injectMembers(BeaconsActivity instance) {
    injectLocalStorage(instance, localStorageProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    injectBeaconScanner(instance, beaconScannerProvider.get());
    injectLocationServicesHelper(instance, locationServicesHelperProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectLocalStorage(
      BeaconsActivity instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectUtils(
      BeaconsActivity instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectBluetoothHelper(
      BeaconsActivity instance, BluetoothHelper bluetoothHelper) {
    instance.bluetoothHelper = bluetoothHelper;
  }

  public static void injectBeaconScanner(
      BeaconsActivity instance, BeaconScanner beaconScanner) {
    instance.beaconScanner = beaconScanner;
  }

  public static void injectLocationServicesHelper(
      BeaconsActivity instance, LocationServicesHelper locationServicesHelper) {
    instance.locationServicesHelper = locationServicesHelper;
  }

  public static void injectConfiguration(
      BeaconsActivity instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectApi(
      BeaconsActivity instance, Api api) {
    instance.api = api;
  }
}
