/*
 * Fills a SubscriptionFrozenFragment with local storage and a subscription helper, both read from
 * the SoldaRelComponent held here. Callers go through Builder, which must be given that component
 * before build(). inject then delegates to a private method that makes the two assignments in
 * order.
 */
package com.soldarel.protectus.fragments.common;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

public final class DaggerSubscriptionFrozenFragmentComponent
        implements SubscriptionFrozenFragmentComponent {
    private final SoldaRelComponent soldaRelComponent;

    private DaggerSubscriptionFrozenFragmentComponent(
            SoldaRelComponent soldaRelComponentParam) {
        this.soldaRelComponent = soldaRelComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(SubscriptionFrozenFragment fragment) {
        injectSubscriptionFrozenFragment(fragment);
    }

    private SubscriptionFrozenFragment injectSubscriptionFrozenFragment(
            SubscriptionFrozenFragment instance) {
        // The assignments run in this order. If the subscription helper below comes back null,
        // local storage is already set on the fragment when the NullPointerException escapes.
        SubscriptionFrozenFragment_MembersInjector.injectLocalStorage(
                instance,
                Preconditions.checkNotNull(
                        soldaRelComponent.getLocalStorage(),
                        "Cannot return null from a non-@Nullable component method"));
        SubscriptionFrozenFragment_MembersInjector.injectSubscriptionHelper(
                instance,
                Preconditions.checkNotNull(
                        soldaRelComponent.getSubscriptionHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * A null argument to soldaRelComponent fails at once with NullPointerException, not later at
     * build().
     */
    public static final class Builder {
        private SoldaRelComponent soldaRelComponent;

        private Builder() {}

        public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
            this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
            return this;
        }

        public SubscriptionFrozenFragmentComponent build() {
            // Throws IllegalStateException if soldaRelComponent(...) was never called, because the
            // field starts as null.
            Preconditions.checkBuilderRequirement(soldaRelComponent, SoldaRelComponent.class);
            return new DaggerSubscriptionFrozenFragmentComponent(soldaRelComponent);
        }
    }
}
