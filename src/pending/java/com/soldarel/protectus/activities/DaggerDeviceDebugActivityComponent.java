/*
 * Implements the DeviceDebugActivity injector, which reads utils, the Bluetooth helper and the API
 * client from a wrapped SoldaRelComponent and sets them on the activity. The Builder must be given
 * that component first. Build then checks it, and inject may run any number of times.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerDeviceDebugActivityComponent implements DeviceDebugActivityComponent {

  private final SoldaRelComponent soldaRelComponent;

  private DaggerDeviceDebugActivityComponent(
      SoldaRelComponent soldaRelComponent
   ) {
      this.soldaRelComponent = soldaRelComponent;


    }

  public static Builder builder() {
    return new Builder();
  }



  @Override
  public void inject(DeviceDebugActivity deviceDebugActivity) {
    injectDeviceDebugActivity(deviceDebugActivity);
  }

  private DeviceDebugActivity injectDeviceDebugActivity(DeviceDebugActivity instance) {
    // Order matters only on failure: a null Bluetooth helper throws NullPointerException after
    // utils is set and before the API field is touched.
    DeviceDebugActivity_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
    DeviceDebugActivity_MembersInjector.injectBluetoothHelper(instance, Preconditions.checkNotNull(soldaRelComponent.getBluetoothHelper(), "Cannot return null from a non-@Nullable component method"));
    DeviceDebugActivity_MembersInjector.injectApi(instance, Preconditions.checkNotNull(soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {
    }

    /**
     * Null is rejected here with NullPointerException, and a second call replaces the earlier
     * component.
     */
    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }

    public DeviceDebugActivityComponent build() {
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerDeviceDebugActivityComponent(soldaRelComponent);
    }
  }
}
