/*
 * Fills a HomeDemoFragment's demo helper from a parent SoldaRelComponent. The Builder must receive
 * the parent before build(). After that, inject asks the parent for the value on every call and
 * keeps no copy of its own.
 */
package com.soldarel.protectus.fragments.home;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerHomeDemoFragmentComponent implements HomeDemoFragmentComponent {
  private final SoldaRelComponent soldaRelComponent;

  private DaggerHomeDemoFragmentComponent(SoldaRelComponent soldaRelComponentParam) {
    this.soldaRelComponent = soldaRelComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HomeDemoFragment homeDemoFragment) {
    injectHomeDemoFragment(homeDemoFragment);
  }

  private HomeDemoFragment injectHomeDemoFragment(HomeDemoFragment instance) {
    // The parent's getDemoHelper() result is checked before it is handed to the fragment. A null
    // from the parent throws NullPointerException instead of leaving the field empty.
    HomeDemoFragment_MembersInjector.injectDemoHelper(instance, Preconditions.checkNotNull(soldaRelComponent.getDemoHelper(), "Cannot return null from a non-@Nullable component method"));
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

    public HomeDemoFragmentComponent build() {
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerHomeDemoFragmentComponent(soldaRelComponent);
    }
  }
}
