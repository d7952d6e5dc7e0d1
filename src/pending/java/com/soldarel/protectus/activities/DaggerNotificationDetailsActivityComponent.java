/*
 * Implements the NotificationDetailsActivity injector, which takes the demo helper and local
 * storage from a wrapped SoldaRelComponent and writes them into the activity. The constructor is
 * private, so the Builder is the only way to create one, and build refuses to run without the
 * component.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerNotificationDetailsActivityComponent implements NotificationDetailsActivityComponent {

  /**
   * The injector's only state, shared by every inject call on this instance.
   */
  private final SoldaRelComponent soldaRelComponent;




  private DaggerNotificationDetailsActivityComponent(
      SoldaRelComponent soldaRelComponent
   ) {
      this.soldaRelComponent = soldaRelComponent;


    }

  public static Builder builder() {
    return new Builder();
  }


  @Override
  public void inject(NotificationDetailsActivity notificationDetailsActivity) {
    injectNotificationDetailsActivity(notificationDetailsActivity);
  }

  private NotificationDetailsActivity injectNotificationDetailsActivity(NotificationDetailsActivity instance) {
    // The demo helper goes first. If getLocalStorage returns null, NullPointerException follows
    // with the demo helper already set on the activity.
    NotificationDetailsActivity_MembersInjector.injectDemoHelper(instance, Preconditions.checkNotNull(soldaRelComponent.getDemoHelper(), "Cannot return null from a non-@Nullable component method"));
    NotificationDetailsActivity_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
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

    public NotificationDetailsActivityComponent build() {
      // An IllegalStateException here means soldaRelComponent() was skipped.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerNotificationDetailsActivityComponent(soldaRelComponent);
    }
  }
}
