/*
 * Supplies the SoldaRelDatabase by passing the provided Context to
 * SoldaRelModule.INSTANCE.provideAppDatabase and refusing a null result.
 */
package com.soldarel.protectus;

import android.content.Context;
import com.soldarel.protectus.x.database.SoldaRelDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoldaRelModule_ProvideAppDatabaseFactory implements Factory<SoldaRelDatabase> {
  private final Provider<Context> contextProvider;

  public SoldaRelModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SoldaRelDatabase get() {
    // The context is fetched on every get(). Any reuse of one database instance depends on the
    // binding's scope, not on this factory.
    return provideAppDatabase(contextProvider.get());
  }

  public static SoldaRelModule_ProvideAppDatabaseFactory create(Provider<Context> contextProvider) {
    return new SoldaRelModule_ProvideAppDatabaseFactory(contextProvider);
  }

  public static SoldaRelDatabase provideAppDatabase(Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SoldaRelModule.INSTANCE.provideAppDatabase(context));
  }
}
