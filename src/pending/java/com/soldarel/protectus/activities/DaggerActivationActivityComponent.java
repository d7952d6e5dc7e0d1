/*
 * Implements the ActivationActivity injector by holding one SoldaRelComponent and copying three of
 * its values (configuration, local storage and utils) into the activity's fields. The Builder must
 * receive that component before build(). After that, inject pulls each value from the component on
 * every call and caches nothing here.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerActivationActivityComponent implements ActivationActivityComponent {

  private final SoldaRelComponent soldaRelComponent;





  private DaggerActivationActivityComponent(
      SoldaRelComponent soldaRelComponent
   ) {
      this.soldaRelComponent = soldaRelComponent;


    }

  public static Builder builder() {
    return new Builder();
  }



  @Override
  public void inject(ActivationActivity activationActivity) {
    injectActivationActivity(activationActivity);
  }

  private ActivationActivity injectActivationActivity(ActivationActivity instance) {
    // Fields are set in this order. If a getter returns null, checkNotNull throws
    // NullPointerException, so the earlier fields are already written and the later ones stay
    // unset.
    ActivationActivity_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNull(soldaRelComponent.getConfiguration(), "Cannot return null from a non-@Nullable component method"));
    ActivationActivity_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
    ActivationActivity_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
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

    public ActivationActivityComponent build() {
      // Throws IllegalStateException when soldaRelComponent() was never called.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerActivationActivityComponent(soldaRelComponent);
    }
  }
}
