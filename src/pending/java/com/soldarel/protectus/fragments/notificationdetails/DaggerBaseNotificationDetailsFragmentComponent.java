/*
 * Fills a BaseNotificationDetailsFragment's api, local storage, utils and demo helper from a
 * parent SoldaRelComponent. A Builder collects the parent and build() checks that it was given.
 * inject delegates to a private method that reads each value from the parent and assigns it
 * through BaseNotificationDetailsFragment_MembersInjector.
 */
package com.soldarel.protectus.fragments.notificationdetails;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerBaseNotificationDetailsFragmentComponent implements BaseNotificationDetailsFragmentComponent {
  /**
   * Final and set only by the private constructor, so every inject call reads from the same
   * parent.
   */
  private final SoldaRelComponent soldaRelComponent;

  private DaggerBaseNotificationDetailsFragmentComponent(SoldaRelComponent soldaRelComponentParam) {
    this.soldaRelComponent = soldaRelComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BaseNotificationDetailsFragment baseNotificationDetailsFragment) {
    injectBaseNotificationDetailsFragment(baseNotificationDetailsFragment);
  }

  /**
   * Steps run in the order api, local storage, utils, demo helper. A null from any getter throws
   * NullPointerException there; a null getUtils(), for example, leaves api and local storage set
   * but demo helper unset. Returns the same instance it was given.
   */
  private BaseNotificationDetailsFragment injectBaseNotificationDetailsFragment(BaseNotificationDetailsFragment instance) {
    BaseNotificationDetailsFragment_MembersInjector.injectApi(instance, Preconditions.checkNotNull(soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    BaseNotificationDetailsFragment_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
    BaseNotificationDetailsFragment_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseNotificationDetailsFragment_MembersInjector.injectDemoHelper(instance, Preconditions.checkNotNull(soldaRelComponent.getDemoHelper(), "Cannot return null from a non-@Nullable component method"));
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

    public BaseNotificationDetailsFragmentComponent build() {
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerBaseNotificationDetailsFragmentComponent(soldaRelComponent);
    }
  }
}
