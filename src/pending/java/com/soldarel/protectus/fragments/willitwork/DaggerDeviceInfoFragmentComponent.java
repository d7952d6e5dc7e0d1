/*
 * Dagger component that fills the injected members of a DeviceInfoFragment from a parent
 * SoldaRelComponent. Callers must give the Builder a parent before build() and then call inject.
 * Every injection reads getConfiguration() and getMixpanel() from the parent at call time.
 */
package com.soldarel.protectus.fragments.willitwork;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class DaggerDeviceInfoFragmentComponent implements DeviceInfoFragmentComponent {
  private final SoldaRelComponent soldaRelComponent;

  private DaggerDeviceInfoFragmentComponent(Builder builder) {
    this.soldaRelComponent = builder.soldaRelComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DeviceInfoFragment deviceInfoFragment) {
    injectDeviceInfoFragment(deviceInfoFragment);
  }

  private DeviceInfoFragment injectDeviceInfoFragment(DeviceInfoFragment instance) {
    // Each parent getter result is checked, so a null from the parent makes inject throw rather
    // than leave a field unset.
    DeviceInfoFragment_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNull(soldaRelComponent.getConfiguration(), "Cannot return null from a non-@Nullable component method"));
    DeviceInfoFragment_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNull(soldaRelComponent.getMixpanel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {
    }

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      // A null parent is rejected here, before build is reached.
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }

    public DeviceInfoFragmentComponent build() {
      // build() throws when no parent was supplied.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerDeviceInfoFragmentComponent(this);
    }
  }
}
