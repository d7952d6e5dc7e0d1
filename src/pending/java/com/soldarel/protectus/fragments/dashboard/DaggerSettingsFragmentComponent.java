/*
 * Equips a SettingsFragment with seven dependencies by reading each from the SoldaRelComponent
 * given to the Builder: API, Mixpanel, local storage, utils, demo helper, configuration and
 * subscription helper. build() refuses an empty builder. inject forwards to a private method that
 * performs the assignments one after another in that order.
 */
package com.soldarel.protectus.fragments.dashboard;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerSettingsFragmentComponent implements SettingsFragmentComponent {
  /**
   * Read from on every inject. Beyond this reference, the class keeps no values of its own.
   */
  private final SoldaRelComponent soldaRelComponent;

  private DaggerSettingsFragmentComponent(SoldaRelComponent soldaRelComponentParam) {
    this.soldaRelComponent = soldaRelComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    // Each step null-checks the parent's result. A null at step n throws NullPointerException with
    // steps 1 to n-1 already applied. For example, a null demo helper leaves API, Mixpanel, local
    // storage and utils set.
    SettingsFragment_MembersInjector.injectApi(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    SettingsFragment_MembersInjector.injectMixpanel(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getMixpanel(),
            "Cannot return null from a non-@Nullable component method"));
    SettingsFragment_MembersInjector.injectLocalStorage(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getLocalStorage(),
            "Cannot return null from a non-@Nullable component method"));
    SettingsFragment_MembersInjector.injectUtils(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
    SettingsFragment_MembersInjector.injectDemoHelper(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getDemoHelper(),
            "Cannot return null from a non-@Nullable component method"));
    SettingsFragment_MembersInjector.injectConfiguration(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getConfiguration(),
            "Cannot return null from a non-@Nullable component method"));
    SettingsFragment_MembersInjector.injectSubscriptionHelper(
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
      // Passing null here throws NullPointerException at once.
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }

    public SettingsFragmentComponent build() {
      // Throws IllegalStateException when the setter above was skipped.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerSettingsFragmentComponent(soldaRelComponent);
    }
  }
}
