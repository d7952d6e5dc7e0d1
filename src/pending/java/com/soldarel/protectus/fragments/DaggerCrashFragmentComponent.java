/*
 * Implements CrashFragmentComponent behind a private constructor that is reached only through the
 * nested Builder. Callers must pass a SoldaRelComponent to soldaRelComponent() before they call
 * build().
 */
package com.soldarel.protectus.fragments;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerCrashFragmentComponent implements CrashFragmentComponent {
  private DaggerCrashFragmentComponent(SoldaRelComponent soldaRelComponentParam) {}

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CrashFragment crashFragment) {}

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {}

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }

    public CrashFragmentComponent build() {
      // If soldaRelComponent() was never called, the field is still null, so build() throws
      // IllegalStateException here instead of returning a component.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerCrashFragmentComponent(soldaRelComponent);
    }
  }
}
