/*
 * Fills an ActivationFragmentLicense with API, local storage, configuration and utilities taken
 * from a SoldaRelComponent. The Builder requires the parent component before build(). inject()
 * delegates to a private helper that queries the parent on each call and passes every value
 * through the fragment's members injector.
 */
package com.soldarel.protectus.fragments.activation;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerActivationFragmentLicenseComponent implements ActivationFragmentLicenseComponent {
  /**
   * This is the only state the injector holds. It is final and non-null once build() succeeds, so
   * one instance can inject several fragments.
   */
  private final SoldaRelComponent soldaRelComponent;

  private DaggerActivationFragmentLicenseComponent(SoldaRelComponent soldaRelComponentParam) {
    this.soldaRelComponent = soldaRelComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ActivationFragmentLicense activationFragmentLicense) {
    injectActivationFragmentLicense(activationFragmentLicense);
  }

  /**
   * Assignment follows this order. If getConfiguration() returns null, for instance, API and local
   * storage are already set, utilities is not, and a NullPointerException reaches the caller of
   * inject().
   */
  private ActivationFragmentLicense injectActivationFragmentLicense(ActivationFragmentLicense instance) {
    ActivationFragmentLicense_MembersInjector.injectApi(instance, Preconditions.checkNotNull(soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    ActivationFragmentLicense_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
    ActivationFragmentLicense_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNull(soldaRelComponent.getConfiguration(), "Cannot return null from a non-@Nullable component method"));
    ActivationFragmentLicense_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {
    }

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      // Passing null here throws NullPointerException at once, before build() can be reached.
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }

    public ActivationFragmentLicenseComponent build() {
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerActivationFragmentLicenseComponent(soldaRelComponent);
    }
  }
}
