/*
 * Fills a LogFragment with API, local storage, demo helper, Mixpanel and subscription helper, each
 * taken from the SoldaRelComponent held here. Builder stores that component after a null check,
 * and build() insists it was set. inject then performs the five assignments in the order written.
 */
package com.soldarel.protectus.fragments.dashboard;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerLogFragmentComponent implements LogFragmentComponent {
  private final SoldaRelComponent soldaRelComponent;

  private DaggerLogFragmentComponent(SoldaRelComponent soldaRelComponentParam) {
    this.soldaRelComponent = soldaRelComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(LogFragment fragment) {
    injectLogFragment(fragment);
  }

  private LogFragment injectLogFragment(LogFragment instance) {
    // Each field has its own null check. A null demo helper, for example, throws after API and
    // local storage are already set, which leaves Mixpanel and the subscription helper unset.
    LogFragment_MembersInjector.injectApi(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    LogFragment_MembersInjector.injectLocalStorage(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getLocalStorage(),
            "Cannot return null from a non-@Nullable component method"));
    LogFragment_MembersInjector.injectDemoHelper(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getDemoHelper(),
            "Cannot return null from a non-@Nullable component method"));
    LogFragment_MembersInjector.injectMixpanel(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getMixpanel(),
            "Cannot return null from a non-@Nullable component method"));
    LogFragment_MembersInjector.injectSubscriptionHelper(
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
      // Rejects null immediately with NullPointerException. build() therefore sees a missing value
      // only when this setter was never called.
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }

    public LogFragmentComponent build() {
      // Throws IllegalStateException naming SoldaRelComponent if the builder was left empty.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerLogFragmentComponent(soldaRelComponent);
    }
  }
}
