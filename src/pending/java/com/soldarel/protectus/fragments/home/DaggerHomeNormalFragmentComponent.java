/*
 * Sets a HomeNormalFragment's local storage, utils, address helper and demo helper from a parent
 * SoldaRelComponent. A Builder takes the parent and build() wraps it. inject forwards to a private
 * method that pulls each value from the parent's getters at call time.
 */
package com.soldarel.protectus.fragments.home;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerHomeNormalFragmentComponent implements HomeNormalFragmentComponent {
  private final SoldaRelComponent soldaRelComponent;

  private DaggerHomeNormalFragmentComponent(SoldaRelComponent soldaRelComponentParam) {
    this.soldaRelComponent = soldaRelComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HomeNormalFragment homeNormalFragment) {
    injectHomeNormalFragment(homeNormalFragment);
  }

  /**
   * Each value passes a null check before it is assigned, so a null from the parent throws
   * NullPointerException at that step. Values assigned earlier in this sequence stay on the
   * fragment.
   */
  private HomeNormalFragment injectHomeNormalFragment(HomeNormalFragment instance) {
    HomeNormalFragment_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
    HomeNormalFragment_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
    HomeNormalFragment_MembersInjector.injectAddressHelper(instance, Preconditions.checkNotNull(soldaRelComponent.getAddressHelper(), "Cannot return null from a non-@Nullable component method"));
    HomeNormalFragment_MembersInjector.injectDemoHelper(instance, Preconditions.checkNotNull(soldaRelComponent.getDemoHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {
    }

    /**
     * Rejects a null parent at once with NullPointerException, rather than letting build() report
     * the parent as missing later.
     */
    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }

    public HomeNormalFragmentComponent build() {
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerHomeNormalFragmentComponent(soldaRelComponent);
    }
  }
}
