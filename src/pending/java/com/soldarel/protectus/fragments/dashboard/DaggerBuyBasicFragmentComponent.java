/*
 * Hands a BuyBasicFragment the subscription helper exposed by a SoldaRelComponent. Builder
 * collects that component and build() rejects a missing one. inject then writes the single field
 * into the fragment.
 */
package com.soldarel.protectus.fragments.dashboard;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerBuyBasicFragmentComponent implements BuyBasicFragmentComponent {
  /**
   * Kept for the component's lifetime. The helper is fetched from it on each inject rather than
   * held in this class.
   */
  private final SoldaRelComponent soldaRelComponent;

  private DaggerBuyBasicFragmentComponent(SoldaRelComponent soldaRelComponentParam) {
    this.soldaRelComponent = soldaRelComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(BuyBasicFragment fragment) {
    injectBuyBasicFragment(fragment);
  }

  private BuyBasicFragment injectBuyBasicFragment(BuyBasicFragment instance) {
    // A null helper from the component raises NullPointerException with the message below instead
    // of being stored.
    BuyBasicFragment_MembersInjector.injectSubscriptionHelper(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getSubscriptionHelper(),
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

    public BuyBasicFragmentComponent build() {
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerBuyBasicFragmentComponent(soldaRelComponent);
    }
  }
}
