/*
 * Implements the ShareActivity injector. The Builder receives one SoldaRelComponent, build wraps
 * it, and inject writes four values from it into the activity: the getMixpanel result, the API
 * client, local storage and utils. Each inject asks the component anew instead of caching results.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerShareActivityComponent implements ShareActivityComponent {

  private final SoldaRelComponent soldaRelComponent;



  private DaggerShareActivityComponent(
      SoldaRelComponent soldaRelComponent
   ) {
      this.soldaRelComponent = soldaRelComponent;


    }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ShareActivity shareActivity) {
    injectShareActivity(shareActivity);
  }

  private ShareActivity injectShareActivity(ShareActivity instance) {
    // The order is the getMixpanel value, API, storage, then utils. A null at any step throws
    // NullPointerException and leaves the later fields unset; for example, null storage means
    // utils is skipped.
    ShareActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNull(soldaRelComponent.getMixpanel(), "Cannot return null from a non-@Nullable component method"));
    ShareActivity_MembersInjector.injectApi(instance, Preconditions.checkNotNull(soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    ShareActivity_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
    ShareActivity_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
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

    public ShareActivityComponent build() {
      // Throws IllegalStateException if soldaRelComponent() was never called; otherwise it returns
      // a new injector each time.
      Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
      return new DaggerShareActivityComponent(soldaRelComponent);
    }
  }
}
