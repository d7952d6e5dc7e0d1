/*
 * Implements BeaconsActivityComponent by pulling each dependency from a SoldaRelComponent parent
 * and handing it to BeaconsActivity_MembersInjector. The Builder must receive the parent before
 * build(). The component keeps only that reference and asks the parent again on every inject call,
 * so nothing is cached here. Injection sets seven members in a fixed order and stops at the first
 * null.
 */
package com.soldarel.protectus.activities.smart.lock;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerBeaconsActivityComponent implements BeaconsActivityComponent {
  private final SoldaRelComponent soldaRelComponent;

  private DaggerBeaconsActivityComponent(Builder builder) {
    this.soldaRelComponent = builder.soldaRelComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BeaconsActivity beaconsActivity) {
    // The returned instance is ignored; injection works by changing the passed activity in place.
    injectBeaconsActivity(beaconsActivity);
  }

  /**
   * A null from any parent getter throws NullPointerException with the given message, and members
   * set before that point stay assigned.
   */
  private BeaconsActivity injectBeaconsActivity(BeaconsActivity instance) {
    BeaconsActivity_MembersInjector.injectLocalStorage(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getLocalStorage(),
            "Cannot return null from a non-@Nullable component method"));
    BeaconsActivity_MembersInjector.injectUtils(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getUtils(),
            "Cannot return null from a non-@Nullable component method"));
    BeaconsActivity_MembersInjector.injectBluetoothHelper(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getBluetoothHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // The beacon scanner member receives the parent's getBeaconHelper() result, not the result of
    // a getter with a matching name.
    BeaconsActivity_MembersInjector.injectBeaconScanner(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getBeaconHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BeaconsActivity_MembersInjector.injectLocationServicesHelper(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getLocationServicesHelper(),
            "Cannot return null from a non-@Nullable component method"));
    BeaconsActivity_MembersInjector.injectConfiguration(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getConfiguration(),
            "Cannot return null from a non-@Nullable component method"));
    BeaconsActivity_MembersInjector.injectApi(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getApi(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {
    }

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      // Rejects null immediately, so build() only sees a missing parent when this setter was never
      // called.
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }

    public BeaconsActivityComponent build() {
      // Throws IllegalStateException if soldaRelComponent was never set.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerBeaconsActivityComponent(this);
    }
  }
}
