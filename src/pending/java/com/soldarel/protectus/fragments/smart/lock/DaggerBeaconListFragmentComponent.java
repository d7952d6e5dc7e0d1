/*
 * Implements BeaconListFragmentComponent behind a private constructor that is reached only through
 * builder(). The builder rejects a null SoldaRelComponent at the setter and refuses to build until
 * one has been set.
 */
package com.soldarel.protectus.fragments.smart.lock;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerBeaconListFragmentComponent implements BeaconListFragmentComponent {
  private DaggerBeaconListFragmentComponent(SoldaRelComponent soldaRelComponent) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BeaconListFragment beaconListFragment) {

  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {
    }

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }

    public BeaconListFragmentComponent build() {
      // checkBuilderRequirement throws when the setter was skipped, since the field then still
      // holds null.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerBeaconListFragmentComponent(soldaRelComponent);
    }
  }
}
