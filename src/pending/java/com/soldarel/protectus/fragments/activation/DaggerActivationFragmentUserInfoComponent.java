/*
 * Fills an ActivationFragmentUserInfo with configuration, API and utilities from a
 * SoldaRelComponent. The Builder must receive the parent component before build(). inject() then
 * calls a private helper that reads each value from the parent at that moment and passes it to the
 * fragment's members injector.
 */
package com.soldarel.protectus.fragments.activation;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerActivationFragmentUserInfoComponent implements ActivationFragmentUserInfoComponent {
  private final SoldaRelComponent soldaRelComponent;

  private DaggerActivationFragmentUserInfoComponent(SoldaRelComponent soldaRelComponentParam) {
    this.soldaRelComponent = soldaRelComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ActivationFragmentUserInfo activationFragmentUserInfo) {
    injectActivationFragmentUserInfo(activationFragmentUserInfo);
  }

  /**
   * Fields are set in the order configuration, API, utilities. If getUtils() returns null, the
   * first two are already assigned when the NullPointerException is thrown, so the fragment is
   * left partly injected.
   */
  private ActivationFragmentUserInfo injectActivationFragmentUserInfo(ActivationFragmentUserInfo instance) {
    ActivationFragmentUserInfo_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNull(soldaRelComponent.getConfiguration(), "Cannot return null from a non-@Nullable component method"));
    ActivationFragmentUserInfo_MembersInjector.injectApi(instance, Preconditions.checkNotNull(soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    ActivationFragmentUserInfo_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {
    }

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      // A null argument fails here with NullPointerException, so build() only ever sees a value
      // that was checked.
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }

    public ActivationFragmentUserInfoComponent build() {
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerActivationFragmentUserInfoComponent(soldaRelComponent);
    }
  }
}
