/*
 * Supplies a HomeTutorialFragment with a push notification service and local storage taken from a
 * parent SoldaRelComponent. The parent must be set on the Builder before build(). inject then
 * reads both values from it on each call.
 */
package com.soldarel.protectus.fragments.home;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerHomeTutorialFragmentComponent implements HomeTutorialFragmentComponent {
  private final SoldaRelComponent soldaRelComponent;

  private DaggerHomeTutorialFragmentComponent(SoldaRelComponent soldaRelComponentParam) {
    this.soldaRelComponent = soldaRelComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HomeTutorialFragment homeTutorialFragment) {
    injectHomeTutorialFragment(homeTutorialFragment);
  }

  /**
   * The push notification service is set first. If it comes back null, the NullPointerException
   * stops the method before local storage is assigned.
   */
  private HomeTutorialFragment injectHomeTutorialFragment(HomeTutorialFragment instance) {
    HomeTutorialFragment_MembersInjector.injectPushNotificationService(instance, Preconditions.checkNotNull(soldaRelComponent.getPushNotificationService(), "Cannot return null from a non-@Nullable component method"));
    HomeTutorialFragment_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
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

    public HomeTutorialFragmentComponent build() {
      // Throws IllegalStateException if no parent was given, so a built component always holds a
      // non-null parent.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerHomeTutorialFragmentComponent(soldaRelComponent);
    }
  }
}
