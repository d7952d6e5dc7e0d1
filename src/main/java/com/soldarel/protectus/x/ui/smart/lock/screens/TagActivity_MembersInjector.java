/*
 * Fills the dependency fields of an existing TagActivity from nine Dagger providers held since
 * construction. The providers arrive once, through the constructor or create, and stay fixed. Each
 * injectMembers call then fetches one value from every provider and writes it into the activity:
 * supportHelper first, through the base-activity injector, then the eight others through the
 * static setters below. The static setters only assign a field, so callers that already hold the
 * values can use them without any provider. Because the setters write fields directly, each field
 * they touch on TagActivity must be visible from this package.
 */
package com.soldarel.protectus.x.ui.smart.lock.screens;

import com.soldarel.protectus.activities.BaseCompatActivity_MembersInjector;
import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.LocationServicesHelper;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.utils.api.NewApi;
import com.soldarel.protectus.x.tag.TagScanner;
import com.soldarel.protectus.x.utils.BluetoothHelper;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SupportHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TagActivity_MembersInjector implements MembersInjector<TagActivity> {
  // Each provider is queried again on every injectMembers call; whether it returns a shared or a
  // fresh object depends on how it was bound, not on this class.
  private final Provider<SupportHelper> supportHelperProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  private final Provider<TagScanner> tagScannerProvider;

  private final Provider<LocationServicesHelper> locationServicesHelperProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Api> apiProvider;

  private final Provider<NewApi> newApiProvider;

  public TagActivity_MembersInjector(Provider<SupportHelper> supportHelperProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Utils> utilsProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider, Provider<TagScanner> tagScannerProvider,
      Provider<LocationServicesHelper> locationServicesHelperProvider,
      Provider<Configuration> configurationProvider, Provider<Api> apiProvider,
      Provider<NewApi> newApiProvider) {
    this.supportHelperProvider = supportHelperProvider;
    this.localStorageProvider = localStorageProvider;
    this.utilsProvider = utilsProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.tagScannerProvider = tagScannerProvider;
    this.locationServicesHelperProvider = locationServicesHelperProvider;
    this.configurationProvider = configurationProvider;
    this.apiProvider = apiProvider;
    this.newApiProvider = newApiProvider;
  }

  // Does the same as the constructor, but returns the MembersInjector interface type, so callers
  // need not name this class.
  public static MembersInjector<TagActivity> create(Provider<SupportHelper> supportHelperProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Utils> utilsProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider, Provider<TagScanner> tagScannerProvider,
      Provider<LocationServicesHelper> locationServicesHelperProvider,
      Provider<Configuration> configurationProvider, Provider<Api> apiProvider,
      Provider<NewApi> newApiProvider) {
    return new TagActivity_MembersInjector(supportHelperProvider, localStorageProvider, utilsProvider, bluetoothHelperProvider, tagScannerProvider, locationServicesHelperProvider, configurationProvider, apiProvider, newApiProvider);
  }

  @Override
  public void injectMembers(TagActivity instance) {
    // The order of these steps matters when one fails: if a provider's get throws, fields set by
    // earlier lines stay set and later ones stay unset, leaving the activity partly injected.
    BaseCompatActivity_MembersInjector.injectSupportHelper(instance, supportHelperProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    injectTagScanner(instance, tagScannerProvider.get());
    injectLocationServicesHelper(instance, locationServicesHelperProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectApi(instance, apiProvider.get());
    injectNewApi(instance, newApiProvider.get());
  }

  // A plain field write with no null check, so passing null leaves the field null.
  public static void injectLocalStorage(TagActivity instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectUtils(TagActivity instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectBluetoothHelper(TagActivity instance, BluetoothHelper bluetoothHelper) {
    instance.bluetoothHelper = bluetoothHelper;
  }

  public static void injectTagScanner(TagActivity instance, TagScanner tagScanner) {
    instance.tagScanner = tagScanner;
  }

  public static void injectLocationServicesHelper(TagActivity instance,
      LocationServicesHelper locationServicesHelper) {
    instance.locationServicesHelper = locationServicesHelper;
  }

  public static void injectConfiguration(TagActivity instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectApi(TagActivity instance, Api api) {
    instance.api = api;
  }

  public static void injectNewApi(TagActivity instance, NewApi newApi) {
    instance.newApi = newApi;
  }
}
