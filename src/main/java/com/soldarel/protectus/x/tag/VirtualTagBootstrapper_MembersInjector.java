/*
 * Sets the context, user repository and Bluetooth helper fields of an existing
 * VirtualTagBootstrapper. injectMembers takes one value from each stored provider per call and
 * passes it to the static setter for that field. VirtualTagBootstrapper_Factory calls the same
 * setters on instances it has just constructed, so both routes assign the fields the same way.
 */
package com.soldarel.protectus.x.tag;

import android.content.Context;

import com.soldarel.protectus.x.repositories.UserRepository;
import com.soldarel.protectus.x.utils.BluetoothHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VirtualTagBootstrapper_MembersInjector implements MembersInjector<VirtualTagBootstrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  /**
   * The providers are only stored. None is called until injectMembers runs.
   */
  public VirtualTagBootstrapper_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
  }

  public static MembersInjector<VirtualTagBootstrapper> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider) {
    return new VirtualTagBootstrapper_MembersInjector(contextProvider, userRepositoryProvider, bluetoothHelperProvider);
  }

  /**
   * Assignment order is context, user repository, then Bluetooth helper. A throwing provider
   * leaves the fields after it unchanged, while those before it are already updated.
   */
  @Override
  public void injectMembers(VirtualTagBootstrapper instance) {
    injectContext(instance, contextProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectBluetoothHelper(instance, bluetoothHelperProvider.get());
  }

  public static void injectContext(VirtualTagBootstrapper instance, Context context) {
    instance.context = context;
  }

  public static void injectUserRepository(VirtualTagBootstrapper instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Plain assignment: null is stored as given, and calling again replaces the earlier helper.
   */
  public static void injectBluetoothHelper(VirtualTagBootstrapper instance,
      BluetoothHelper bluetoothHelper) {
    instance.bluetoothHelper = bluetoothHelper;
  }
}
