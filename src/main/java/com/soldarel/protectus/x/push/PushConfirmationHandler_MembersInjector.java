/*
 * Fills the soldaRelDatabase and api fields of an existing PushConfirmationHandler from two
 * providers. The same static setters serve PushConfirmationHandler_Factory.get, so both paths
 * leave the object in the same state.
 */
package com.soldarel.protectus.x.push;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.x.database.SoldaRelDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushConfirmationHandler_MembersInjector
        implements MembersInjector<PushConfirmationHandler> {
    private final Provider<SoldaRelDatabase> soldaRelDatabaseProvider;

    private final Provider<Api> apiProvider;

    public PushConfirmationHandler_MembersInjector(Provider<SoldaRelDatabase> soldaRelDatabaseProvider,
            Provider<Api> apiProvider) {
        this.soldaRelDatabaseProvider = soldaRelDatabaseProvider;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<PushConfirmationHandler> create(
            Provider<SoldaRelDatabase> soldaRelDatabaseProvider, Provider<Api> apiProvider) {
        return new PushConfirmationHandler_MembersInjector(soldaRelDatabaseProvider, apiProvider);
    }

    /**
     * Resolves the database provider before the Api provider, each once per call, and replaces any
     * values already set.
     */
    @Override
    public void injectMembers(PushConfirmationHandler instance) {
        injectSoldaRelDatabase(instance, soldaRelDatabaseProvider.get());
        injectApi(instance, apiProvider.get());
    }

    /**
     * Direct field write from this package, so the field must not be private; the value is stored
     * without any check.
     */
    public static void injectSoldaRelDatabase(PushConfirmationHandler instance,
            SoldaRelDatabase soldaRelDatabase) {
        instance.soldaRelDatabase = soldaRelDatabase;
    }

    /**
     * Stores the given Api as is, null included, and replaces any earlier value.
     */
    public static void injectApi(PushConfirmationHandler instance, Api api) {
        instance.api = api;
    }
}
