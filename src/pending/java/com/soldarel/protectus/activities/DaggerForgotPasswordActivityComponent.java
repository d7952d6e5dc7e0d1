/*
 * Implements the ForgotPasswordActivity injector over one SoldaRelComponent, writing its API
 * client and utils into the activity on each inject call. The Builder collects that component and
 * build wraps it in a new instance, so the activity gets whatever the component supplies.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerForgotPasswordActivityComponent implements ForgotPasswordActivityComponent {

  private final SoldaRelComponent soldaRelComponent;

  private DaggerForgotPasswordActivityComponent(
      SoldaRelComponent soldaRelComponent
   ) {
      this.soldaRelComponent = soldaRelComponent;


    }

  public static Builder builder() {
    return new Builder();
  }


  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    injectForgotPasswordActivity(forgotPasswordActivity);
  }

  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    // API is set before utils, so a null from getUtils throws NullPointerException with the API
    // field already filled.
    ForgotPasswordActivity_MembersInjector.injectApi(instance, Preconditions.checkNotNull(soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    ForgotPasswordActivity_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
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

    public ForgotPasswordActivityComponent build() {
      // Throws IllegalStateException when the builder was never given a SoldaRelComponent.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerForgotPasswordActivityComponent(soldaRelComponent);
    }
  }
}
