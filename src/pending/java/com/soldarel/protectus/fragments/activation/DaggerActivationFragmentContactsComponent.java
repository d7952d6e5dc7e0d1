/*
 * Fills an ActivationFragmentContacts with the utilities object taken from a SoldaRelComponent.
 * The Builder stores the parent component and build() wraps it. inject() then forwards to a
 * private helper that reads getUtils() at injection time and passes the result to the fragment's
 * members injector.
 */
package com.soldarel.protectus.fragments.activation;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerActivationFragmentContactsComponent implements ActivationFragmentContactsComponent {
  /**
   * The parent component is held for the life of this injector and queried again on every
   * injection; the value it returns is not cached here.
   */
  private final SoldaRelComponent soldaRelComponent;

  private DaggerActivationFragmentContactsComponent(SoldaRelComponent soldaRelComponentParam) {
    this.soldaRelComponent = soldaRelComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ActivationFragmentContacts activationFragmentContacts) {
    injectActivationFragmentContacts(activationFragmentContacts);
  }

  private ActivationFragmentContacts injectActivationFragmentContacts(ActivationFragmentContacts instance) {
    // If getUtils() returns null, a NullPointerException carrying this message is thrown before
    // anything is assigned to the fragment.
    ActivationFragmentContacts_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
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

    public ActivationFragmentContactsComponent build() {
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerActivationFragmentContactsComponent(soldaRelComponent);
    }
  }
}
