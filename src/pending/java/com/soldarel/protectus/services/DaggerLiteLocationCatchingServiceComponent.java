/*
 * Injects a LiteLocationCatchingService with five values taken from a parent SoldaRelComponent.
 * The Builder must receive a non-null parent before build, and build stores that parent in the
 * component. Each inject call reads the api, configuration, local storage, notification helper and
 * utils from the parent, in that order. It checks each value for null and passes it to the
 * matching static setter on the service's members injector.
 */
package com.soldarel.protectus.services;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerLiteLocationCatchingServiceComponent
    implements LiteLocationCatchingServiceComponent {
  /**
   * The only state the component holds; every injection reads its values from this parent.
   */
  private SoldaRelComponent soldaRelComponent;

  private DaggerLiteLocationCatchingServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.soldaRelComponent = builder.soldaRelComponent;
  }

  @Override
  public void inject(LiteLocationCatchingService liteLocationCatchingService) {
    injectLiteLocationCatchingService(liteLocationCatchingService);
  }

  /**
   * The first getter that returns null throws at once, so the fields that come earlier in the
   * order stay set and the later ones are left untouched.
   */
  private LiteLocationCatchingService injectLiteLocationCatchingService(
      LiteLocationCatchingService instance) {
    LiteLocationCatchingService_MembersInjector.injectApi(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    LiteLocationCatchingService_MembersInjector.injectConfiguration(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getConfiguration(),
            "Cannot return null from a non-@Nullable component method"));
    LiteLocationCatchingService_MembersInjector.injectLocalStorage(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getLocalStorage(),
            "Cannot return null from a non-@Nullable component method"));
    LiteLocationCatchingService_MembersInjector.injectNotificationHelper(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getNotificationHelper(),
            "Cannot return null from a non-@Nullable component method"));
    LiteLocationCatchingService_MembersInjector.injectUtils(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getUtils(),
            "Cannot return null from a non-@Nullable component method"));
    // Returns the same instance it was given; inject ignores this return value.
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {}

    public LiteLocationCatchingServiceComponent build() {
      // A missing parent fails here, at build time, rather than later during inject.
      if (soldaRelComponent == null) {
        throw new IllegalStateException(
            SoldaRelComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiteLocationCatchingServiceComponent(this);
    }

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      // Rejects null at once, so calling build later cannot succeed after null was passed here.
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }
  }
}
