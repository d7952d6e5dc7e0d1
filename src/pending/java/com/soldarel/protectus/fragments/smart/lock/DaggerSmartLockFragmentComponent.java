/*
 * Implements SmartLockFragmentComponent by keeping one SoldaRelComponent and, on each inject call,
 * pulling four values from it (Api, LocalStorage, DemoHelper and Configuration). It writes them
 * into the fragment through SmartLockFragment_MembersInjector's static setters. Instances come
 * only from builder(), which needs a non-null parent before build().
 */
package com.soldarel.protectus.fragments.smart.lock;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerSmartLockFragmentComponent implements SmartLockFragmentComponent {
  private final SoldaRelComponent soldaRelComponent;

  private DaggerSmartLockFragmentComponent(SoldaRelComponent soldaRelComponent) {
    this.soldaRelComponent = soldaRelComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SmartLockFragment fragment) {
    injectSmartLockFragment(fragment);
  }

  /**
   * Each getter is called afresh per injection and null-checked in turn; if one returns null a
   * NullPointerException stops the sequence, and fields already set earlier in it stay assigned.
   */
  private SmartLockFragment injectSmartLockFragment(SmartLockFragment instance) {
    SmartLockFragment_MembersInjector.injectApi(instance, Preconditions.checkNotNull(soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    SmartLockFragment_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
    SmartLockFragment_MembersInjector.injectDemoHelper(instance, Preconditions.checkNotNull(soldaRelComponent.getDemoHelper(), "Cannot return null from a non-@Nullable component method"));
    SmartLockFragment_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNull(soldaRelComponent.getConfiguration(), "Cannot return null from a non-@Nullable component method"));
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

    public SmartLockFragmentComponent build() {
      // Fails when soldaRelComponent(...) was never called, as nothing else sets the field.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerSmartLockFragmentComponent(soldaRelComponent);
    }
  }
}
