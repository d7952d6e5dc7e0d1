/*
 * Injects BeaconDetailsActivity with dependencies that all come from a SoldaRelComponent given to
 * its Builder. The calls must run in order: builder(), then soldaRelComponent(...), then build().
 * After that, inject is called with each activity instance. inject fetches six objects from the
 * parent component and writes them into the activity through its members-injector class. It stops
 * at the first getter that returns null.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

/**
 * Dagger auto-implemented component
 */
public final class DaggerBeaconDetailsActivityComponent implements BeaconDetailsActivityComponent {
    /**
     * The parent component, copied from the builder once in initialize; build guarantees it is not
     * null.
     */
    private SoldaRelComponent soldaRelComponent;

    private DaggerBeaconDetailsActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.soldaRelComponent = builder.soldaRelComponent;
    }

    @Override
    public void inject(BeaconDetailsActivity activity) {
        injectBeaconDetailsActivity(activity);
    }

    /**
     * The values are fetched from the parent on every inject call and none are cached here, so
     * whether instances are shared depends on the parent's getters. A null from any getter throws
     * NullPointerException with the given message, and only the fields before it in this order
     * have been set.
     */
    private BeaconDetailsActivity injectBeaconDetailsActivity(BeaconDetailsActivity instance) {
        BeaconDetailsActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNull(soldaRelComponent.getMixpanel(), "Cannot return null from a non-@Nullable component method"));
        BeaconDetailsActivity_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
        BeaconDetailsActivity_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
        BeaconDetailsActivity_MembersInjector.injectBeaconHelper(instance, Preconditions.checkNotNull(soldaRelComponent.getBeaconHelper(), "Cannot return null from a non-@Nullable component method"));
        BeaconDetailsActivity_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNull(soldaRelComponent.getConfiguration(), "Cannot return null from a non-@Nullable component method"));
        BeaconDetailsActivity_MembersInjector.injectApi(instance, Preconditions.checkNotNull(soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private SoldaRelComponent soldaRelComponent;

        private Builder() {
        }

        public BeaconDetailsActivityComponent build() {
            // Calling build without first supplying the parent component throws
            // IllegalStateException naming that component's class.
            if (soldaRelComponent == null) {
                throw new IllegalStateException(SoldaRelComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBeaconDetailsActivityComponent(this);
        }

        public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
            // A null argument is rejected here at once, rather than later in build.
            this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
            return this;
        }
    }
}
