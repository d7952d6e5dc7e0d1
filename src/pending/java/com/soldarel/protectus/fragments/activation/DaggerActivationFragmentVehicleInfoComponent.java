/*
 * Fills an ActivationFragmentVehicleInfo with five values from a SoldaRelComponent: configuration,
 * API, utilities, local storage and the object returned by getMixpanel(). The Builder takes the
 * parent and build() creates the injector. inject() delegates to a private helper that fetches and
 * assigns each value in turn through the fragment's members injector.
 */
package com.soldarel.protectus.fragments.activation;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerActivationFragmentVehicleInfoComponent implements ActivationFragmentVehicleInfoComponent {
  private final SoldaRelComponent soldaRelComponent;

  private DaggerActivationFragmentVehicleInfoComponent(SoldaRelComponent soldaRelComponentParam) {
    this.soldaRelComponent = soldaRelComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ActivationFragmentVehicleInfo activationFragmentVehicleInfo) {
    injectActivationFragmentVehicleInfo(activationFragmentVehicleInfo);
  }

  /**
   * Each getter is called and checked just before its value is assigned. If getMixpanel() returns
   * null, the first four fields are already set when the NullPointerException escapes.
   */
  private ActivationFragmentVehicleInfo injectActivationFragmentVehicleInfo(ActivationFragmentVehicleInfo instance) {
    ActivationFragmentVehicleInfo_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNull(soldaRelComponent.getConfiguration(), "Cannot return null from a non-@Nullable component method"));
    ActivationFragmentVehicleInfo_MembersInjector.injectApi(instance, Preconditions.checkNotNull(soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    ActivationFragmentVehicleInfo_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
    ActivationFragmentVehicleInfo_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
    ActivationFragmentVehicleInfo_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNull(soldaRelComponent.getMixpanel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {
    }

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }

    public ActivationFragmentVehicleInfoComponent build() {
      // build() throws IllegalStateException if soldaRelComponent() was not called first, so a
      // component can never exist without its parent.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerActivationFragmentVehicleInfoComponent(soldaRelComponent);
    }
  }
}
