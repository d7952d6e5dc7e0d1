/*
 * Dagger component that fills the dependencies of LoginHelper from a parent SoldaRelComponent.
 * Builder needs the parent before build(). inject() then copies five objects from the parent into
 * the helper: api, local storage, utils, mixpanel and beacon helper.
 */
package com.soldarel.protectus.utils;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerLoginHelperComponent implements LoginHelperComponent {
  private final SoldaRelComponent soldaRelComponent;

  private DaggerLoginHelperComponent(SoldaRelComponent soldaRelComponent) {
    this.soldaRelComponent = soldaRelComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LoginHelper entity) {
    injectLoginHelper(entity);
  }

  /**
   * Fields are set in this order; if the parent returns null for one, checkNotNull throws there
   * and the fields after it stay unset.
   */
  private LoginHelper injectLoginHelper(LoginHelper instance) {
    LoginHelper_MembersInjector.injectApi(instance, Preconditions.checkNotNull(soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    LoginHelper_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
    LoginHelper_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
    LoginHelper_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNull(soldaRelComponent.getMixpanel(), "Cannot return null from a non-@Nullable component method"));
    LoginHelper_MembersInjector.injectBeaconHelper(instance, Preconditions.checkNotNull(soldaRelComponent.getBeaconHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if soldaRelComponent(...) was never called.
     */
    public LoginHelperComponent build() {
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerLoginHelperComponent(soldaRelComponent);
    }

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      // A null parent fails here with NullPointerException instead of later in build().
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }
  }
}
