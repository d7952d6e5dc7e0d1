/*
 * Builds VirtualTagBootstrapper objects. get constructs one with the no-argument constructor, then
 * sets its context, user repository and Bluetooth helper through the static setters of
 * VirtualTagBootstrapper_MembersInjector. A value is pulled from each provider on every call to
 * get.
 */
package com.soldarel.protectus.x.tag;

import android.content.Context;

import com.soldarel.protectus.x.repositories.UserRepository;
import com.soldarel.protectus.x.utils.BluetoothHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirtualTagBootstrapper_Factory implements Factory<VirtualTagBootstrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  public VirtualTagBootstrapper_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
  }

  /**
   * The context is set first, then the user repository, then the Bluetooth helper. If a provider
   * throws, the exception propagates and the partly filled instance is dropped.
   */
  @Override
  public VirtualTagBootstrapper get() {
    VirtualTagBootstrapper instance = newInstance();
    VirtualTagBootstrapper_MembersInjector.injectContext(instance, contextProvider.get());
    VirtualTagBootstrapper_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    VirtualTagBootstrapper_MembersInjector.injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    return instance;
  }

  public static VirtualTagBootstrapper_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider) {
    return new VirtualTagBootstrapper_Factory(contextProvider, userRepositoryProvider, bluetoothHelperProvider);
  }

  /**
   * Returns an instance with none of its three injected fields set. get is the path that fills
   * them.
   */
  public static VirtualTagBootstrapper newInstance() {
    return new VirtualTagBootstrapper();
  }
}
