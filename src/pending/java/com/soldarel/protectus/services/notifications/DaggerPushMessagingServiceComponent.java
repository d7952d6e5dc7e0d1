/*
 * Builds a PushMessagingServiceComponent on top of a parent SoldaRelComponent and fills a
 * PushMessagingService's five fields from it. The Builder must get the parent before build();
 * otherwise build throws IllegalStateException. Passing null to soldaRelComponent fails at once.
 * inject reads each dependency from the parent's getters, checks that it is not null, and assigns
 * it through the static methods of PushMessagingService_MembersInjector, without using that
 * class's Provider-based instance.
 */
package com.soldarel.protectus.services.notifications;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerPushMessagingServiceComponent implements PushMessagingServiceComponent {
  private SoldaRelComponent soldaRelComponent;

  /**
   * Only Builder.build calls this, after it has checked that the parent component is set.
   */
  private DaggerPushMessagingServiceComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.soldaRelComponent = builder.soldaRelComponent;
  }

  @Override
  public void inject(PushMessagingService service) {
    injectPushMessagingService(service);
  }

  /**
   * The parent's getters run again on every injection. A null from any of them throws
   * NullPointerException with the given message, and the fields after it stay unset.
   */
  private PushMessagingService injectPushMessagingService(PushMessagingService instance) {
    PushMessagingService_MembersInjector.injectLocalStorage(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getLocalStorage(),
            "Cannot return null from a non-@Nullable component method"));
    PushMessagingService_MembersInjector.injectNotificationHelper(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getNotificationHelper(),
            "Cannot return null from a non-@Nullable component method"));
    PushMessagingService_MembersInjector.injectUtils(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getUtils(),
            "Cannot return null from a non-@Nullable component method"));
    PushMessagingService_MembersInjector.injectMixpanel(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getMixpanel(),
            "Cannot return null from a non-@Nullable component method"));
    PushMessagingService_MembersInjector.injectApi(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getApi(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {}

    public PushMessagingServiceComponent build() {
      // The parent is required because every field is read from it; without it, inject could fill
      // nothing.
      if (soldaRelComponent == null) {
        throw new IllegalStateException(
            SoldaRelComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPushMessagingServiceComponent(this);
    }

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      // A null argument throws here, so build never sees a null that was passed in explicitly.
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }
  }
}
