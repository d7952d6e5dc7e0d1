/*
 * Dagger component that fills the fields of StatusBarNotificationClickReceiver from a parent
 * SoldaRelComponent. Builder needs the parent before build(). inject() then copies the parent's
 * Mixpanel into the receiver, and it throws NullPointerException if the parent returns null.
 */
package com.soldarel.protectus.receivers;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerStatusBarNotificationClickReceiverComponent implements StatusBarNotificationClickReceiverComponent {
  /**
   * The parent component; each injection reads its dependencies from here instead of keeping
   * copies.
   */
  private final SoldaRelComponent soldaRelComponent;

  private DaggerStatusBarNotificationClickReceiverComponent(SoldaRelComponent soldaRelComponent) {
    this.soldaRelComponent = soldaRelComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(StatusBarNotificationClickReceiver entity) {
    injectStatusBarNotificationClickReceiver(entity);
  }

  private StatusBarNotificationClickReceiver injectStatusBarNotificationClickReceiver(StatusBarNotificationClickReceiver instance) {
    // checkNotNull turns a null from the parent into a NullPointerException with this message, so
    // the receiver never gets a null mixpanel.
    StatusBarNotificationClickReceiver_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNull(soldaRelComponent.getMixpanel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {
    }

    public StatusBarNotificationClickReceiverComponent build() {
      // Throws IllegalStateException if soldaRelComponent(...) was not called first.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerStatusBarNotificationClickReceiverComponent(soldaRelComponent);
    }

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      // Rejects null at once, so an unset parent shows up at this call and not later in build().
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }
  }
}
