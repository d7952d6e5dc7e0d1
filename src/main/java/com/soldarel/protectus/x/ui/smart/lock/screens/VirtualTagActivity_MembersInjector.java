/*
 * Fills the three dependency fields of an existing VirtualTagActivity from providers fixed at
 * construction. Each injectMembers call takes one value from every provider. It assigns
 * supportHelper through the base-activity injector, then utils and bluetoothHelper through the
 * static setters below. Those setters can also be called directly with values already at hand.
 */
package com.soldarel.protectus.x.ui.smart.lock.screens;

import com.soldarel.protectus.activities.BaseCompatActivity_MembersInjector;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.BluetoothHelper;
import com.soldarel.protectus.x.utils.SupportHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VirtualTagActivity_MembersInjector implements MembersInjector<VirtualTagActivity> {
  private final Provider<SupportHelper> supportHelperProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<BluetoothHelper> bluetoothHelperProvider;

  public VirtualTagActivity_MembersInjector(Provider<SupportHelper> supportHelperProvider,
      Provider<Utils> utilsProvider, Provider<BluetoothHelper> bluetoothHelperProvider) {
    this.supportHelperProvider = supportHelperProvider;
    this.utilsProvider = utilsProvider;
    this.bluetoothHelperProvider = bluetoothHelperProvider;
  }

  public static MembersInjector<VirtualTagActivity> create(
      Provider<SupportHelper> supportHelperProvider, Provider<Utils> utilsProvider,
      Provider<BluetoothHelper> bluetoothHelperProvider) {
    return new VirtualTagActivity_MembersInjector(supportHelperProvider, utilsProvider, bluetoothHelperProvider);
  }

  @Override
  public void injectMembers(VirtualTagActivity instance) {
    // If a provider throws, the fields set on earlier lines stay set and the later ones stay
    // unset.
    BaseCompatActivity_MembersInjector.injectSupportHelper(instance, supportHelperProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectBluetoothHelper(instance, bluetoothHelperProvider.get());
  }

  // A direct field write, so utils on VirtualTagActivity must be visible from this package; null
  // is stored as given.
  public static void injectUtils(VirtualTagActivity instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectBluetoothHelper(VirtualTagActivity instance,
      BluetoothHelper bluetoothHelper) {
    instance.bluetoothHelper = bluetoothHelper;
  }
}
