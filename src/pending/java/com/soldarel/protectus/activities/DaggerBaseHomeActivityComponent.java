/*
 * Implements the BaseHomeActivity injector around a single SoldaRelComponent. Its inject reads
 * local storage and the OS specifics helper from that component and writes them into the activity.
 * Nothing is cached: each inject call asks the component again, so the values are whatever it
 * returns at that moment.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerBaseHomeActivityComponent implements BaseHomeActivityComponent {

  private final SoldaRelComponent soldaRelComponent;

  private DaggerBaseHomeActivityComponent(
      SoldaRelComponent soldaRelComponent
   ) {
      this.soldaRelComponent = soldaRelComponent;


    }

  public static Builder builder() {
    return new Builder();
  }


  @Override
  public void inject(BaseHomeActivity baseHomeActivity) {
    injectBaseHomeActivity(baseHomeActivity);
  }

  private BaseHomeActivity injectBaseHomeActivity(BaseHomeActivity instance) {
    // A null from either getter stops with NullPointerException. Because local storage is written
    // first, a null OS specifics helper leaves the activity half-filled.
    BaseHomeActivity_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
    BaseHomeActivity_MembersInjector.injectOsSpecificsHelper(instance, Preconditions.checkNotNull(soldaRelComponent.getOsSpecificsHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {
    }

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      // Rejects null right away instead of waiting for build.
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }

    public BaseHomeActivityComponent build() {
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerBaseHomeActivityComponent(soldaRelComponent);
    }
  }
}
