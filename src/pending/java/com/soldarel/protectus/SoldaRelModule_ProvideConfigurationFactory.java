/*
 * Hands out the Configuration made by SoldaRelModule.provideConfiguration, which takes no inputs.
 * get() and the static proxyProvideConfiguration make the same call and both reject a null result.
 */
package com.soldarel.protectus;

import com.soldarel.protectus.x.utils.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoldaRelModule_ProvideConfigurationFactory implements Factory<Configuration> {
  private final SoldaRelModule module;

  public SoldaRelModule_ProvideConfigurationFactory(SoldaRelModule module) {
    this.module = module;
  }

  @Override
  public Configuration get() {
    // No instance is kept here, so every get() calls the module method again. A null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SoldaRelModule_ProvideConfigurationFactory create(SoldaRelModule module) {
    return new SoldaRelModule_ProvideConfigurationFactory(module);
  }

  public static Configuration proxyProvideConfiguration(SoldaRelModule instance) {
    return Preconditions.checkNotNull(instance.provideConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
