/*
 * Implements WifiReceiverComponent by asking a parent SoldaRelComponent for api, mixpanel, local
 * storage, utils, configuration and widget helper on each inject call and writing them into a
 * WifiReceiver through WifiReceiver_MembersInjector's static setters. The builder requires the
 * parent before build, and only that parent reference is kept.
 */
package com.soldarel.protectus.receivers;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerWifiReceiverComponent implements WifiReceiverComponent {
  private SoldaRelComponent soldaRelComponent;

  private DaggerWifiReceiverComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.soldaRelComponent = builder.soldaRelComponent;
  }

  @Override
  public void inject(WifiReceiver wifiReceiver) {  
    injectWifiReceiver(wifiReceiver);
  }

  /**
   * Fields are set in this order and each value is null-checked just before its setter; a null
   * from the parent throws NullPointerException, leaving the fields before it assigned and those
   * after it unset.
   */
  private WifiReceiver injectWifiReceiver(WifiReceiver instance) {  
    WifiReceiver_MembersInjector.injectApi(instance,
        Preconditions.checkNotNull(soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    WifiReceiver_MembersInjector.injectMixpanel(instance,
        Preconditions.checkNotNull(soldaRelComponent.getMixpanel(), "Cannot return null from a non-@Nullable component method"));
    WifiReceiver_MembersInjector.injectLocalStorage(instance,
        Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
    WifiReceiver_MembersInjector.injectUtils(instance,
        Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
    WifiReceiver_MembersInjector.injectConfiguration(instance,
        Preconditions.checkNotNull(soldaRelComponent.getConfiguration(), "Cannot return null from a non-@Nullable component method"));
    WifiReceiver_MembersInjector.injectWidgetHelper(instance,
        Preconditions.checkNotNull(soldaRelComponent.getWidgetHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {  }

    public WifiReceiverComponent build() {  
      // build() throws IllegalStateException if soldaRelComponent(...) was never called; that
      // setter itself rejects null.
      if (soldaRelComponent == null) {
        throw new IllegalStateException(SoldaRelComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWifiReceiverComponent(this);
    }

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {  
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }
  }
}
