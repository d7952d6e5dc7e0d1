/*
 * Implements BluetoothReceiverComponent by pulling local storage, notification helper and utils
 * from a parent SoldaRelComponent and writing them into a receiver through
 * BluetoothReceiver_MembersInjector's static setters. The builder requires the parent before
 * build, and the component keeps only that parent reference, asking it again on every inject call.
 */
package com.soldarel.protectus.receivers;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerBluetoothReceiverComponent implements BluetoothReceiverComponent {
  private SoldaRelComponent soldaRelComponent;

  private DaggerBluetoothReceiverComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.soldaRelComponent = builder.soldaRelComponent;
  }

  @Override
  public void inject(BluetoothReceiver bluetoothReceiver) {  
    injectBluetoothReceiver(bluetoothReceiver);
  }

  /**
   * Each getter result is null-checked first, so a parent that returns null fails with
   * NullPointerException, leaving the fields after it unset.
   */
  private BluetoothReceiver injectBluetoothReceiver(BluetoothReceiver instance) {  
    BluetoothReceiver_MembersInjector.injectLocalStorage(instance,
        Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
    BluetoothReceiver_MembersInjector.injectNotificationHelper(instance,
        Preconditions.checkNotNull(soldaRelComponent.getNotificationHelper(), "Cannot return null from a non-@Nullable component method"));
    BluetoothReceiver_MembersInjector.injectUtils(instance,
        Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {  }

    public BluetoothReceiverComponent build() {  
      // A builder whose parent was never set fails here with IllegalStateException rather than at
      // inject time.
      if (soldaRelComponent == null) {
        throw new IllegalStateException(SoldaRelComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBluetoothReceiverComponent(this);
    }

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {  
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }
  }
}
