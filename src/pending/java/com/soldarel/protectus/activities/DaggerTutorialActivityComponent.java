/*
 * Implements TutorialActivityComponent by copying the Mixpanel instance exposed by a
 * SoldaRelComponent into a TutorialActivity. The Builder must be given the parent component before
 * build, and each inject call asks the parent for the value again.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerTutorialActivityComponent implements TutorialActivityComponent {
  private final SoldaRelComponent soldaRelComponent;

  private DaggerTutorialActivityComponent(Builder builder) {
    this.soldaRelComponent = builder.soldaRelComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TutorialActivity activity) {
    injectTutorialActivity(activity);
  }

  private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
    // A null from getMixpanel fails here with a NullPointerException carrying this message, before
    // anything is assigned.
    TutorialActivity_MembersInjector.injectMixpanel(instance,
        Preconditions.checkNotNull(
            soldaRelComponent.getMixpanel(),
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

    public TutorialActivityComponent build() {
      // Throws IllegalStateException if soldaRelComponent was never supplied; the setter has
      // already rejected null.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerTutorialActivityComponent(this);
    }
  }
}
