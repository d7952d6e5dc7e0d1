/*
 * Builds an injector that gives the smart-lock fragment its api, local storage and demo helper,
 * taken from a parent SoldaRelComponent. Callers must call builder(), pass the parent to
 * soldaRelComponent(...), then call build() and inject(). build() refuses to continue without the
 * parent. Each inject call asks the parent again for every dependency and rejects a null answer.
 */
package com.soldarel.protectus.fragments.dashboard;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerSmartLockFragmentComponent implements SmartLockFragmentComponent {
  /**
   * Parent component, copied from the builder once and read on every inject call.
   */
  private SoldaRelComponent soldaRelComponent;

  private DaggerSmartLockFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.soldaRelComponent = builder.soldaRelComponent;
  }

  @Override
  public void inject(SmartLockFragment fragment) {
    injectSmartLockFragment(fragment);
  }

  private SmartLockFragment injectSmartLockFragment(SmartLockFragment instance) {
    // Each getter's result is null-checked before it is written, so a parent that returns null
    // fails here instead of leaving a fragment field empty.
    SmartLockFragment_MembersInjector.injectApi(instance,
        Preconditions.checkNotNull(soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    SmartLockFragment_MembersInjector.injectLocalStorage(instance,
        Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
    SmartLockFragment_MembersInjector.injectDemoHelper(instance,
        Preconditions.checkNotNull(soldaRelComponent.getDemoHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {
    }

    public SmartLockFragmentComponent build() {
      if (soldaRelComponent == null) {
        throw new IllegalStateException(SoldaRelComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSmartLockFragmentComponent(this);
    }

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }
  }
}
