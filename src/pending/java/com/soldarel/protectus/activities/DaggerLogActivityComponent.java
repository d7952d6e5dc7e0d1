/*
 * Implements the LogActivity injector, whose only job is to set the activity's utils from a
 * wrapped SoldaRelComponent. The Builder must receive the component before build, or build throws
 * IllegalStateException.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerLogActivityComponent implements LogActivityComponent {

  private final SoldaRelComponent soldaRelComponent;


  private DaggerLogActivityComponent(
      SoldaRelComponent soldaRelComponent
   ) {
      this.soldaRelComponent = soldaRelComponent;


    }

  public static Builder builder() {
    return new Builder();
  }



  @Override
  public void inject(LogActivity logActivity) {
    injectLogActivity(logActivity);
  }

  private LogActivity injectLogActivity(LogActivity instance) {
    // A null from getUtils throws NullPointerException with the message shown and leaves the field
    // unset.
    LogActivity_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {
    }

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      // Passing null throws NullPointerException immediately, and calling this twice keeps the
      // last component.
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }

    public LogActivityComponent build() {
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerLogActivityComponent(soldaRelComponent);
    }
  }
}
