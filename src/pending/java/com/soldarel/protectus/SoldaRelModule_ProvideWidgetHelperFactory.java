/*
 * Builds a WidgetHelper via SoldaRelModule.provideWidgetHelper from one Api obtained through a
 * provider. The constructor and create only store the module and provider. get() fetches the Api
 * and calls the module each time, while proxyProvideWidgetHelper accepts an Api the caller already
 * has.
 */
package com.soldarel.protectus;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.WidgetHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoldaRelModule_ProvideWidgetHelperFactory implements Factory<WidgetHelper> {
  private final SoldaRelModule module;

  private final Provider<Api> apiProvider;

  public SoldaRelModule_ProvideWidgetHelperFactory(SoldaRelModule module,
      Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public WidgetHelper get() {
    // The Api is resolved before the module method runs, and a null helper throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideWidgetHelper(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SoldaRelModule_ProvideWidgetHelperFactory create(SoldaRelModule module,
      Provider<Api> apiProvider) {
    return new SoldaRelModule_ProvideWidgetHelperFactory(module, apiProvider);
  }

  public static WidgetHelper proxyProvideWidgetHelper(SoldaRelModule instance, Api api) {
    return Preconditions.checkNotNull(instance.provideWidgetHelper(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
