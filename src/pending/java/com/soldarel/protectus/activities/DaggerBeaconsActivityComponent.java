/*
 * Injects BeaconsActivity with seven dependencies, all read from a SoldaRelComponent given to the
 * Builder. Construction goes builder(), soldaRelComponent(...), build(). Each inject call then
 * copies the parent's objects into the activity through its members-injector class, checking each
 * one for null. Unlike the details-activity injector, it also supplies the demo helper.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.SoldaRelComponent;

import dagger.internal.Preconditions;

/**
 * Dagger auto-implemented component
 */
public final class DaggerBeaconsActivityComponent implements BeaconsActivityComponent {
    /**
     * Taken from the builder in initialize and fixed from then on; it is never null, because build
     * refuses to run without it.
     */
    private SoldaRelComponent soldaRelComponent;

    private DaggerBeaconsActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.soldaRelComponent = builder.soldaRelComponent;
    }

    @Override
    public void inject(BeaconsActivity activity) {
        injectBeaconsActivity(activity);
    }

    /**
     * The parent's getters run again on every inject, so two activities get the same object only
     * if the parent returns the same one. The first null result throws NullPointerException with
     * the given message, leaving any later fields unset.
     */
    private BeaconsActivity injectBeaconsActivity(BeaconsActivity instance) {
        BeaconsActivity_MembersInjector.injectMixpanel(instance, Preconditions.checkNotNull(soldaRelComponent.getMixpanel(), "Cannot return null from a non-@Nullable component method"));
        BeaconsActivity_MembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(soldaRelComponent.getLocalStorage(), "Cannot return null from a non-@Nullable component method"));
        BeaconsActivity_MembersInjector.injectUtils(instance, Preconditions.checkNotNull(soldaRelComponent.getUtils(), "Cannot return null from a non-@Nullable component method"));
        BeaconsActivity_MembersInjector.injectBeaconHelper(instance, Preconditions.checkNotNull(soldaRelComponent.getBeaconHelper(), "Cannot return null from a non-@Nullable component method"));
        BeaconsActivity_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNull(soldaRelComponent.getConfiguration(), "Cannot return null from a non-@Nullable component method"));
        BeaconsActivity_MembersInjector.injectDemoHelper(instance, Preconditions.checkNotNull(soldaRelComponent.getDemoHelper(), "Cannot return null from a non-@Nullable component method"));
        BeaconsActivity_MembersInjector.injectApi(instance, Preconditions.checkNotNull(soldaRelComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private SoldaRelComponent soldaRelComponent;

        private Builder() {
        }

        public BeaconsActivityComponent build() {
            // Leaving out the parent component makes build throw IllegalStateException naming the
            // SoldaRelComponent class.
            if (soldaRelComponent == null) {
                throw new IllegalStateException(SoldaRelComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBeaconsActivityComponent(this);
        }

        public Builder soldaRelComponent(SoldaRelComponent soldaRelComponent) {
            // Null fails right here, so build only ever sees a component that is set.
            this.soldaRelComponent = Preconditions.checkNotNull(soldaRelComponent);
            return this;
        }
    }
}
