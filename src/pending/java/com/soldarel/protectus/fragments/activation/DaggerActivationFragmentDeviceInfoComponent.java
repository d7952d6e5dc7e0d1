/*
 * Fills an ActivationFragmentDeviceInfo with four values from a SoldaRelComponent: configuration,
 * API, utilities and local storage. Callers go through the Builder, which needs the parent
 * component before build(). They then call inject(), which delegates to a private helper. The
 * helper fetches each value from the parent and hands it to the fragment's members injector.
 */
package com.soldarel.protectus.fragments.activation;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerActivationFragmentDeviceInfoComponent implements ActivationFragmentDeviceInfoComponent {
  /**
   * Set once by the constructor. build() has already rejected null, so this field is never null
   * here.
   */
  private final SoldaRelComponent soldaRelComponent;

  private DaggerActivationFragmentDeviceInfoComponent(SoldaRelComponent soldaRelComponentParam) {
    this.soldaRelComponent = soldaRelComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ActivationFragmentDeviceInfo activationFragmentDeviceInfo) {
    injectActivationFragmentDeviceInfo(activationFragmentDeviceInfo);
  }

  /**
   * Values are fetched and assigned one at a time in this order. For example, if getApi() returns
   * null, configuration is already set on the fragment but utilities and local storage are not,
   * and the NullPointerException propagates to the caller of inject().
   */
  private ActivationFragmentDeviceInfo injectActivationFragmentDeviceInfo(ActivationFragmentDeviceInfo instance) {
    ActivationFragmentDeviceInfo_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNull(soldaRelComponent.getConfiguration(), "Cannot return null from a non-@Nullable component method"));
    ActivationFragmentDeviceInfo_MembersInjector.injectApi(instance, Preconditions.checkNotNull(soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    ActivationFragmentDeviceInfo_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
    ActivationFragmentDeviceInfo_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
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

    public ActivationFragmentDeviceInfoComponent build() {
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerActivationFragmentDeviceInfoComponent(soldaRelComponent);
    }
  }
}
