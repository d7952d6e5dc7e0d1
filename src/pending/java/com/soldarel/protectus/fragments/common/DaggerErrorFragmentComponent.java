/*
 * Pulls the support helper out of a SoldaRelComponent and assigns it into an ErrorFragment. The
 * Builder must receive the SoldaRelComponent before build() is called. Each inject call then reads
 * the helper from that component again through the stored reference.
 */
package com.soldarel.protectus.fragments.common;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerErrorFragmentComponent implements ErrorFragmentComponent {
  /**
   * This is the only source of every injected value. It is set once at construction and never
   * replaced.
   */
  private final SoldaRelComponent soldaRelComponent;

  private DaggerErrorFragmentComponent(SoldaRelComponent soldaRelComponentParam) {
    this.soldaRelComponent = soldaRelComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ErrorFragment fragment) {
    injectErrorFragment(fragment);
  }

  private ErrorFragment injectErrorFragment(ErrorFragment instance) {
    // If the component returns null, this throws NullPointerException with the message below and
    // the fragment is left untouched.
    ErrorFragment_MembersInjector.injectSupportHelper(
        instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getSupportHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {}

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }

    public ErrorFragmentComponent build() {
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerErrorFragmentComponent(soldaRelComponent);
    }
  }
}
