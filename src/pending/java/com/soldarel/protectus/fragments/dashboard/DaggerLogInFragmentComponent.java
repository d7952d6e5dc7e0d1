/*
 * Populates a LogInFragment with API, Mixpanel, local storage, utils, configuration and a push
 * messaging helper, all drawn from a SoldaRelComponent. Builder takes that component, and build()
 * refuses to proceed without it. inject runs the six assignments in written order against the
 * stored reference.
 */
package com.soldarel.protectus.fragments.dashboard;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerLogInFragmentComponent implements LogInFragmentComponent {
  /**
   * This is the single parent for all six values. Each inject call reads them from it again rather
   * than keeping its own.
   */
  private final SoldaRelComponent soldaRelComponent;

  private DaggerLogInFragmentComponent(SoldaRelComponent soldaRelComponentParam) {
    this.soldaRelComponent = soldaRelComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(LogInFragment fragment) {
    injectLogInFragment(fragment);
  }

  private LogInFragment injectLogInFragment(LogInFragment instance) {
    // Injection stops at the first null getter result with NullPointerException, and fields
    // already assigned stay set. For example, a null utils leaves API, Mixpanel and local storage
    // in place.
    LogInFragment_MembersInjector.injectApi(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    LogInFragment_MembersInjector.injectMixpanel(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getMixpanel(),
            "Cannot return null from a non-@Nullable component method"));
    LogInFragment_MembersInjector.injectLocalStorage(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getLocalStorage(),
            "Cannot return null from a non-@Nullable component method"));
    LogInFragment_MembersInjector.injectUtils(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
    LogInFragment_MembersInjector.injectConfiguration(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getConfiguration(),
            "Cannot return null from a non-@Nullable component method"));
    // The push messaging helper is the last assignment, so it is set only when all five before it
    // succeeded.
    LogInFragment_MembersInjector.injectPushMessagingHelper(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getPushMessagingHelper(),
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

    public LogInFragmentComponent build() {
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerLogInFragmentComponent(soldaRelComponent);
    }
  }
}
