/*
 * Builds VirtualTagViewModel objects from seven providers stored at construction. get asks every
 * provider for a value, in constructor-argument order, and passes the values to newInstance, which
 * calls the view-model constructor. Nothing is cached, so each get call yields a new view model.
 * newInstance is static and takes plain values, so it can build a view model without any provider.
 */
package com.soldarel.protectus.x.ui.smart.lock.screens;

import android.app.Application;

import com.soldarel.protectus.x.api.CoroutinesApi;
import com.soldarel.protectus.x.repositories.UserRepository;
import com.soldarel.protectus.x.tag.TagService;
import com.soldarel.protectus.x.tag.VirtualTagBootstrapper;
import com.soldarel.protectus.x.utils.BluetoothHelper;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VirtualTagViewModel_Factory implements Factory<VirtualTagViewModel> {
  // Supplies the Application, which the view model receives as its context argument.
  private final Provider<Application> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VirtualTagBootstrapper> virtualTagBootstrapperProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  // Named apiProvider but supplies a CoroutinesApi, which feeds the api constructor argument.
  private final Provider<CoroutinesApi> apiProvider;

  private final Provider<TagService> tagServiceProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public VirtualTagViewModel_Factory(Provider<Application> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VirtualTagBootstrapper> virtualTagBootstrapperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider, Provider<CoroutinesApi> apiProvider,
      Provider<TagService> tagServiceProvider, Provider<LocalStorage> localStorageProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.virtualTagBootstrapperProvider = virtualTagBootstrapperProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
    this.apiProvider = apiProvider;
    this.tagServiceProvider = tagServiceProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public VirtualTagViewModel get() {
    // Providers are read left to right. If one throws, no view model is built, though values
    // already fetched from earlier providers may already exist.
    return newInstance(contextProvider.get(), userRepositoryProvider.get(), virtualTagBootstrapperProvider.get(), bluetoothHelperProvider.get(), apiProvider.get(), tagServiceProvider.get(), localStorageProvider.get());
  }

  // Only wraps the constructor and does not check the providers for null.
  public static VirtualTagViewModel_Factory create(Provider<Application> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VirtualTagBootstrapper> virtualTagBootstrapperProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider, Provider<CoroutinesApi> apiProvider,
      Provider<TagService> tagServiceProvider, Provider<LocalStorage> localStorageProvider) {
    return new VirtualTagViewModel_Factory(contextProvider, userRepositoryProvider, virtualTagBootstrapperProvider, bluetoothHelperProvider, apiProvider, tagServiceProvider, localStorageProvider);
  }

  public static VirtualTagViewModel newInstance(Application context, UserRepository userRepository,
      VirtualTagBootstrapper virtualTagBootstrapper, BluetoothHelper bluetoothHelper,
      CoroutinesApi api, TagService tagService, LocalStorage localStorage) {
    // The argument order must match the VirtualTagViewModel constructor exactly.
    return new VirtualTagViewModel(context, userRepository, virtualTagBootstrapper, bluetoothHelper, api, tagService, localStorage);
  }
}
