/*
 * Implements the ReferralActivity injector. The Builder takes one SoldaRelComponent, build wraps
 * it, and inject writes four of its values into the activity: the API client, the getMixpanel
 * result, local storage and utils. No values are cached, so each inject call reads the component
 * again.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerReferralActivityComponent implements ReferralActivityComponent {

  private final SoldaRelComponent soldaRelComponent;

  private DaggerReferralActivityComponent(
      SoldaRelComponent soldaRelComponent
   ) {
      this.soldaRelComponent = soldaRelComponent;


    }

  public static Builder builder() {
    return new Builder();
  }



  @Override
  public void inject(ReferralActivity referralActivity) {
    injectReferralActivity(referralActivity);
  }

  private ReferralActivity injectReferralActivity(ReferralActivity instance) {
    // Fields are set top to bottom and each passes checkNotNull first. With a null utils, for
    // example, the first three are already written when NullPointerException is thrown.
    ReferralActivity_MembersInjector.injectApi(instance, Preconditions.checkNotNull(soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    ReferralActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNull(soldaRelComponent.getMixpanel(), "Cannot return null from a non-@Nullable component method"));
    ReferralActivity_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
    ReferralActivity_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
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

    public ReferralActivityComponent build() {
      // Throws IllegalStateException unless soldaRelComponent() supplied a value. Calling build
      // again gives a separate injector over the same component.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerReferralActivityComponent(soldaRelComponent);
    }
  }
}
