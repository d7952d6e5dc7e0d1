/*
 * Dagger component that fills the injected members of a WillItWorkFragment from a parent
 * SoldaRelComponent. The Builder needs a parent before build(), after which inject reads
 * getConfiguration() and getUtils() from that parent at call time.
 */
package com.soldarel.protectus.fragments.willitwork;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class DaggerWillItWorkFragmentComponent implements WillItWorkFragmentComponent {
  private final SoldaRelComponent soldaRelComponent;

  private DaggerWillItWorkFragmentComponent(Builder builder) {
    this.soldaRelComponent = builder.soldaRelComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WillItWorkFragment willItWorkFragment) {
    injectWillItWorkFragment(willItWorkFragment);
  }

  private WillItWorkFragment injectWillItWorkFragment(WillItWorkFragment instance) {
    // Each parent getter result is checked, so a null from the parent makes inject throw with this
    // message rather than leave a field unset.
    WillItWorkFragment_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNull(soldaRelComponent.getConfiguration(), "Cannot return null from a non-@Nullable component method"));
    WillItWorkFragment_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {
    }

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      // A null parent is rejected as soon as it is passed in.
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }

    public WillItWorkFragmentComponent build() {
      // build() throws when the parent was never set.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerWillItWorkFragmentComponent(this);
    }
  }
}
