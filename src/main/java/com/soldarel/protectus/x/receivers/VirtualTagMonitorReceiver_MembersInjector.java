/*
 * Sets the one injectable field of a VirtualTagMonitorReceiver from a Dagger provider. The
 * provider is stored when the injector is built. Each injectMembers call asks it for a
 * VirtualTagBootstrapper and writes the result through the static injectVirtualTagBootstrapper,
 * which can also set the field alone.
 */
package com.soldarel.protectus.x.receivers;

import com.soldarel.protectus.x.tag.VirtualTagBootstrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VirtualTagMonitorReceiver_MembersInjector implements MembersInjector<VirtualTagMonitorReceiver> {
  private final Provider<VirtualTagBootstrapper> virtualTagBootstrapperProvider;

  public VirtualTagMonitorReceiver_MembersInjector(
      Provider<VirtualTagBootstrapper> virtualTagBootstrapperProvider) {
    this.virtualTagBootstrapperProvider = virtualTagBootstrapperProvider;
  }

  public static MembersInjector<VirtualTagMonitorReceiver> create(
      Provider<VirtualTagBootstrapper> virtualTagBootstrapperProvider) {
    return new VirtualTagMonitorReceiver_MembersInjector(virtualTagBootstrapperProvider);
  }

  /**
   * Injects the {@code Inject} annotated fields of the given instance.
   */
  @Override
  public void injectMembers(VirtualTagMonitorReceiver instance) {
    // The provider is asked again on every call, so injecting the same receiver twice may replace
    // its bootstrapper.
    injectVirtualTagBootstrapper(instance, virtualTagBootstrapperProvider.get());
  }

  public static void injectVirtualTagBootstrapper(VirtualTagMonitorReceiver instance,
      VirtualTagBootstrapper virtualTagBootstrapper) {
    instance.virtualTagBootstrapper = virtualTagBootstrapper;
  }
}
