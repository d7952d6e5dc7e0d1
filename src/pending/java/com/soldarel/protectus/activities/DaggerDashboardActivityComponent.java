/*
 * Implements the DashboardActivity injector. The Builder takes one SoldaRelComponent, build wraps
 * it, and inject copies six values from it into the activity: the API client, the getMixpanel
 * result, local storage, utils, the demo helper and configuration. The component holds no state
 * besides that reference, so every build over the same SoldaRelComponent injects from the same
 * source.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerDashboardActivityComponent implements DashboardActivityComponent {

  private final SoldaRelComponent soldaRelComponent;


  private DaggerDashboardActivityComponent(
      SoldaRelComponent soldaRelComponent
   ) {
      this.soldaRelComponent = soldaRelComponent;


    }

  public static Builder builder() {
    return new Builder();
  }


  @Override
  public void inject(DashboardActivity dashboardActivity) {
    // Delegates to the private helper and discards the instance it returns.
    injectDashboardActivity(dashboardActivity);
  }

  private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
    // The six fields are written in the order listed. For example, if getDemoHelper returns null,
    // the API, getMixpanel value, storage and utils fields are already set when checkNotNull
    // throws, and configuration is never set.
    DashboardActivity_MembersInjector.injectApi(instance, Preconditions.checkNotNull(soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    DashboardActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNull(soldaRelComponent.getMixpanel(), "Cannot return null from a non-@Nullable component method"));
    DashboardActivity_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
    DashboardActivity_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
    DashboardActivity_MembersInjector.injectDemoHelper(instance, Preconditions.checkNotNull(soldaRelComponent.getDemoHelper(), "Cannot return null from a non-@Nullable component method"));
    DashboardActivity_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNull(soldaRelComponent.getConfiguration(), "Cannot return null from a non-@Nullable component method"));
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

    public DashboardActivityComponent build() {
      // Fails with IllegalStateException if no SoldaRelComponent was supplied.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerDashboardActivityComponent(soldaRelComponent);
    }
  }
}
