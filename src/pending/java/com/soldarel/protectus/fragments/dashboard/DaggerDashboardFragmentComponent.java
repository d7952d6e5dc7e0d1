/*
 * Supplies a DashboardFragment with seven collaborators, each read from a SoldaRelComponent: demo
 * helper, API, Mixpanel, local storage, utils, configuration and subscription helper. The Builder
 * must be handed that component before build(). inject then calls the private injector, which
 * performs the seven assignments one after another in a fixed order.
 */
package com.soldarel.protectus.fragments.dashboard;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerDashboardFragmentComponent implements DashboardFragmentComponent {
  /**
   * Every value injected below comes from this one parent. This class holds none of them, so each
   * inject call asks the parent again.
   */
  private final SoldaRelComponent soldaRelComponent;

  private DaggerDashboardFragmentComponent(SoldaRelComponent soldaRelComponentParam) {
    this.soldaRelComponent = soldaRelComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(DashboardFragment fragment) {
    injectDashboardFragment(fragment);
  }

  private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
    // Each getter result is null-checked before it is assigned. A null at any step throws
    // NullPointerException and leaves the fragment partly filled. For example, a null Mixpanel
    // means the demo helper and API are set but the last four fields are not.
    DashboardFragment_MembersInjector.injectDemoHelper(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getDemoHelper(),
            "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectApi(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getApi(),
            "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectMixpanel(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getMixpanel(),
            "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectLocalStorage(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getLocalStorage(),
            "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectUtils(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getUtils(),
            "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectConfiguration(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getConfiguration(),
            "Cannot return null from a non-@Nullable component method"));
    DashboardFragment_MembersInjector.injectSubscriptionHelper(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getSubscriptionHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // inject ignores this return value.
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {}

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }

    public DashboardFragmentComponent build() {
      // Fails with IllegalStateException when soldaRelComponent(...) was skipped.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerDashboardFragmentComponent(soldaRelComponent);
    }
  }
}
