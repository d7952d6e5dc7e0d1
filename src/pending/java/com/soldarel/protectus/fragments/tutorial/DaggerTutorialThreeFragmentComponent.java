/*
 * Dagger component that fills the injected members of a TutorialThreeFragment from a parent
 * SoldaRelComponent. A caller gets a Builder, must give it the parent before build(), and then
 * calls inject on a fragment. Each injection calls getLocalStorage() and getMixpanel() on the
 * parent at that moment, rather than holding values from build time.
 */
package com.soldarel.protectus.fragments.tutorial;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class DaggerTutorialThreeFragmentComponent implements TutorialThreeFragmentComponent {
  private final SoldaRelComponent soldaRelComponent;

  private DaggerTutorialThreeFragmentComponent(Builder builder) {
    this.soldaRelComponent = builder.soldaRelComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TutorialThreeFragment tutorialThreeFragment) {
    injectTutorialThreeFragment(tutorialThreeFragment);
  }

  private TutorialThreeFragment injectTutorialThreeFragment(TutorialThreeFragment instance) {
    // Each parent getter result is checked, so a parent returning null makes inject throw with
    // this message instead of leaving the fragment field null.
    TutorialThreeFragment_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
    TutorialThreeFragment_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNull(soldaRelComponent.getMixpanel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SoldaRelComponent soldaRelComponent;

    private Builder() {
    }

    public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
      // Rejects a null parent as soon as it is passed in.
      this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
      return this;
    }

    public TutorialThreeFragmentComponent build() {
      // build() throws if soldaRelComponent(...) was never called, so no component exists without
      // a parent.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerTutorialThreeFragmentComponent(this);
    }
  }
}
