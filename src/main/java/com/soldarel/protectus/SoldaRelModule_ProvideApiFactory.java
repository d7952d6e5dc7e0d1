/*
 * Supplies the Api object to the dependency graph: get() pulls a Configuration, a LocalStorage and
 * a Utils from their providers and passes them to SoldaRelModule.INSTANCE.provideApi. A null
 * result is refused.
 */
package com.soldarel.protectus;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoldaRelModule_ProvideApiFactory implements Factory<Api> {
  // Providers are kept unresolved. Each get() asks all three again, so whether the same instances
  // come back depends on how those bindings are scoped in the component.
  private final Provider<Configuration> configurationProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Utils> utilsProvider;

  public SoldaRelModule_ProvideApiFactory(Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Utils> utilsProvider) {
    this.configurationProvider = configurationProvider;
    this.localStorageProvider = localStorageProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public Api get() {
    // Arguments are passed in provideApi's parameter order: configuration, local storage, utils.
    return provideApi(configurationProvider.get(), localStorageProvider.get(), utilsProvider.get());
  }

  public static SoldaRelModule_ProvideApiFactory create(Provider<Configuration> configurationProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Utils> utilsProvider) {
    return new SoldaRelModule_ProvideApiFactory(configurationProvider, localStorageProvider, utilsProvider);
  }

  public static Api provideApi(Configuration configuration, LocalStorage localStorage, Utils utils) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this factory never receive a null Api.
    return Preconditions.checkNotNullFromProvides(SoldaRelModule.INSTANCE.provideApi(configuration, localStorage, utils));
  }
}
