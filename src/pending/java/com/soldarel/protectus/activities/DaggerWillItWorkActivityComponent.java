/*
 * Implements WillItWorkActivityComponent by copying five values exposed by a SoldaRelComponent
 * into a WillItWorkActivity: api, Mixpanel, local storage, utils and the demo helper. The Builder
 * must be given the parent component before build. Nothing is cached here, so every inject call
 * reads each value from the parent again.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerWillItWorkActivityComponent implements WillItWorkActivityComponent {
  private final SoldaRelComponent soldaRelComponent;

  private DaggerWillItWorkActivityComponent(Builder builder) {
    this.soldaRelComponent = builder.soldaRelComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WillItWorkActivity activity) {
    injectWillItWorkActivity(activity);
  }

  private WillItWorkActivity injectWillItWorkActivity(WillItWorkActivity instance) {
    // Fields are set in this order, each from a fresh parent getter call. A null from any getter
    // throws a NullPointerException with the message, and the fields after it stay unset.
    WillItWorkActivity_MembersInjector.injectApi(instance, Preconditions.checkNotNull(
        soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    WillItWorkActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNull(
        soldaRelComponent.getMixpanel(),
        "Cannot return null from a non-@Nullable component method"));
    WillItWorkActivity_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(
        soldaRelComponent.getLocalStorage(),
        "Cannot return null from a non-@Nullable component method"));
    WillItWorkActivity_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(
        soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
    WillItWorkActivity_MembersInjector.injectDemoHelper(instance, Preconditions.checkNotNull(
        soldaRelComponent.getDemoHelper(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {}

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }

    public WillItWorkActivityComponent build() {
      // Throws IllegalStateException if soldaRelComponent was never supplied; the setter has
      // already rejected null.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerWillItWorkActivityComponent(this);
    }
  }
}
