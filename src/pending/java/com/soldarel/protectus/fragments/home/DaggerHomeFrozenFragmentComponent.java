/*
 * Sets four fields of a HomeFrozenFragment (configuration, local storage, demo helper and utils)
 * by reading each one from a parent SoldaRelComponent. The parent is supplied once through the
 * Builder and kept for the component's life. Each inject call queries its getters again.
 */
package com.soldarel.protectus.fragments.home;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerHomeFrozenFragmentComponent implements HomeFrozenFragmentComponent {
  private final SoldaRelComponent soldaRelComponent;

  private DaggerHomeFrozenFragmentComponent(SoldaRelComponent soldaRelComponentParam) {
    this.soldaRelComponent = soldaRelComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HomeFrozenFragment homeFrozenFragment) {
    injectHomeFrozenFragment(homeFrozenFragment);
  }

  /**
   * Fields are set in the order below. If a getter returns null, the null check throws at that
   * step, so the fields before it stay set and the ones after it are left untouched.
   */
  private HomeFrozenFragment injectHomeFrozenFragment(HomeFrozenFragment instance) {
    HomeFrozenFragment_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNull(soldaRelComponent.getConfiguration(), "Cannot return null from a non-@Nullable component method"));
    HomeFrozenFragment_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
    HomeFrozenFragment_MembersInjector.injectDemoHelper(instance, Preconditions.checkNotNull(soldaRelComponent.getDemoHelper(), "Cannot return null from a non-@Nullable component method"));
    HomeFrozenFragment_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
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

    public HomeFrozenFragmentComponent build() {
      // build() fails with IllegalStateException when soldaRelComponent(...) was never called,
      // because every injection step dereferences the parent.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerHomeFrozenFragmentComponent(soldaRelComponent);
    }
  }
}
