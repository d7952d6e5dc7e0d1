/*
 * Gives a ProfileFragment its API, Mixpanel, local storage, utils and configuration, each fetched
 * from a SoldaRelComponent held by this class. Builder must receive that component before build().
 * inject forwards to a private method that assigns the five fields one by one in written order.
 */
package com.soldarel.protectus.fragments.dashboard;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerProfileFragmentComponent implements ProfileFragmentComponent {
  /**
   * Final, and set only through Builder.build(), which guarantees it is non-null.
   */
  private final SoldaRelComponent soldaRelComponent;

  private DaggerProfileFragmentComponent(SoldaRelComponent soldaRelComponentParam) {
    this.soldaRelComponent = soldaRelComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    // Each value passes a null check before it is assigned. A null configuration, the last step,
    // throws after the first four fields are already on the fragment.
    ProfileFragment_MembersInjector.injectApi(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    ProfileFragment_MembersInjector.injectMixpanel(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getMixpanel(),
            "Cannot return null from a non-@Nullable component method"));
    ProfileFragment_MembersInjector.injectLocalStorage(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getLocalStorage(),
            "Cannot return null from a non-@Nullable component method"));
    ProfileFragment_MembersInjector.injectUtils(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
    ProfileFragment_MembersInjector.injectConfiguration(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getConfiguration(),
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

    public ProfileFragmentComponent build() {
      // Throws IllegalStateException if soldaRelComponent(...) was not called, because the builder
      // field defaults to null.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerProfileFragmentComponent(soldaRelComponent);
    }
  }
}
