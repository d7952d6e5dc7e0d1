/*
 * Builds the dependency graph for SoldaRelWidgetService from an existing SoldaRelComponent and
 * fills the service's five injected fields from it. A caller gets a Builder, must supply the
 * parent component, then calls build() and inject(). Each value is read from the parent's getter
 * at injection time and rejected if it is null.
 */
package com.soldarel.protectus.widget;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerSoldaRelWidgetServiceComponent implements SoldaRelWidgetServiceComponent {
  private final SoldaRelComponent soldaRelComponent;

  /**
   * Only the Builder calls this, after build() has checked that the parent component is set, so
   * soldaRelComponent is never null here.
   */
  private DaggerSoldaRelWidgetServiceComponent(Builder builder) {
    this.soldaRelComponent = builder.soldaRelComponent;
  }

  public static Builder builder() {
    return new Builder();
  }


  @Override
  public void inject(SoldaRelWidgetService soldaRelService) {
    injectSoldaRelWidgetService(soldaRelService);
  }

  /**
   * Sets api, mixpanel, localStorage, beaconHelper and widgetHelper in that order. If a parent
   * getter returns null, checkNotNull throws NullPointerException with the given message, and the
   * fields after it stay unset.
   */
  private SoldaRelWidgetService injectSoldaRelWidgetService(SoldaRelWidgetService instance) {
    SoldaRelWidgetService_MembersInjector.injectApi(instance, Preconditions.checkNotNull(soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    SoldaRelWidgetService_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNull(soldaRelComponent.getMixpanel(), "Cannot return null from a non-@Nullable component method"));
    SoldaRelWidgetService_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
    SoldaRelWidgetService_MembersInjector.injectBeaconHelper(instance, Preconditions.checkNotNull(soldaRelComponent.getBeaconHelper(), "Cannot return null from a non-@Nullable component method"));
    SoldaRelWidgetService_MembersInjector.injectWidgetHelper(instance, Preconditions.checkNotNull(soldaRelComponent.getWidgetHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {
    }

    public SoldaRelWidgetServiceComponent build() {
      // Throws IllegalStateException when soldaRelComponent(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerSoldaRelWidgetServiceComponent(this);
    }

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }
  }
}
