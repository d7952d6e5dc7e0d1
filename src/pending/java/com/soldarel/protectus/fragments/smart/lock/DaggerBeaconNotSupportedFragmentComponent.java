/*
 * Implements BeaconNotSupportedFragmentComponent by holding one SoldaRelComponent and copying its
 * configuration into each fragment passed to inject. Instances are reached only through builder(),
 * which must receive a non-null parent component before build() succeeds.
 */
package com.soldarel.protectus.fragments.smart.lock;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerBeaconNotSupportedFragmentComponent implements BeaconNotSupportedFragmentComponent {
  private final SoldaRelComponent soldaRelComponent;

  private DaggerBeaconNotSupportedFragmentComponent(SoldaRelComponent soldaRelComponent) {
    this.soldaRelComponent = soldaRelComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BeaconNotSupportedFragment fragment) {
    injectBeaconNotSupportedFragment(fragment);
  }

  private BeaconNotSupportedFragment injectBeaconNotSupportedFragment(BeaconNotSupportedFragment instance) {
    // getConfiguration() is called and null-checked on every injection, so a parent that returns
    // null makes this throw a NullPointerException instead of leaving the fragment's field empty.
    BeaconNotSupportedFragment_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNull(soldaRelComponent.getConfiguration(), "Cannot return null from a non-@Nullable component method"));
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

    public BeaconNotSupportedFragmentComponent build() {
      // Throws if soldaRelComponent(...) was never called, because the setter rejects only an
      // explicit null and the field otherwise stays unset.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerBeaconNotSupportedFragmentComponent(soldaRelComponent);
    }
  }
}
