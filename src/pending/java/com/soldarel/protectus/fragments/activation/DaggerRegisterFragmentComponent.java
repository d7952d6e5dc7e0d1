/*
 * Fills a RegisterFragment with configuration, API and utilities supplied by a SoldaRelComponent.
 * Callers use the Builder to set the parent, then build(), then inject(). inject() forwards to a
 * private helper that queries the parent at injection time and passes each value to the fragment's
 * members injector.
 */
package com.soldarel.protectus.fragments.activation;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerRegisterFragmentComponent implements RegisterFragmentComponent {
  private final SoldaRelComponent soldaRelComponent;

  private DaggerRegisterFragmentComponent(SoldaRelComponent soldaRelComponentParam) {
    this.soldaRelComponent = soldaRelComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RegisterFragment registerFragment) {
    injectRegisterFragment(registerFragment);
  }

  /**
   * Values are assigned in the order configuration, API, utilities. A null from any getter throws
   * NullPointerException and leaves the fields after it unset.
   */
  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    RegisterFragment_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNull(soldaRelComponent.getConfiguration(), "Cannot return null from a non-@Nullable component method"));
    RegisterFragment_MembersInjector.injectApi(instance, Preconditions.checkNotNull(soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    RegisterFragment_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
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

    public RegisterFragmentComponent build() {
      // Throws IllegalStateException when the parent was never supplied.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerRegisterFragmentComponent(soldaRelComponent);
    }
  }
}
