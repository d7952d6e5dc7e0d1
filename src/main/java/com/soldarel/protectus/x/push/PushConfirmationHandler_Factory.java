/*
 * Builds a PushConfirmationHandler for Dagger by calling its no-argument constructor, then setting
 * its database and Api fields. Both are written through the static setters of
 * PushConfirmationHandler_MembersInjector.
 */
package com.soldarel.protectus.x.push;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.x.database.SoldaRelDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushConfirmationHandler_Factory
        implements Factory<PushConfirmationHandler> {
    private final Provider<SoldaRelDatabase> soldaRelDatabaseProvider;

    private final Provider<Api> apiProvider;

    public PushConfirmationHandler_Factory(Provider<SoldaRelDatabase> soldaRelDatabaseProvider,
            Provider<Api> apiProvider) {
        this.soldaRelDatabaseProvider = soldaRelDatabaseProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public PushConfirmationHandler get() {
        // The database and Api fields are unset at this point, so the constructor cannot use them.
        PushConfirmationHandler instance = newInstance();
        PushConfirmationHandler_MembersInjector.injectSoldaRelDatabase(instance, soldaRelDatabaseProvider.get());
        PushConfirmationHandler_MembersInjector.injectApi(instance, apiProvider.get());
        return instance;
    }

    public static PushConfirmationHandler_Factory create(
            Provider<SoldaRelDatabase> soldaRelDatabaseProvider, Provider<Api> apiProvider) {
        return new PushConfirmationHandler_Factory(soldaRelDatabaseProvider, apiProvider);
    }

    /**
     * Returns a handler whose database and Api are still unset; only get or the members injector
     * fills them.
     */
    public static PushConfirmationHandler newInstance() {
        return new PushConfirmationHandler();
    }
}
