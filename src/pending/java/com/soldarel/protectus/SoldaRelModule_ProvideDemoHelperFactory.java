/*
 * Returns the DemoHelper that SoldaRelModule.provideDemoHelper builds, with no other dependencies.
 * create wraps a module in a factory, and proxyProvideDemoHelper calls the module directly.
 */
package com.soldarel.protectus;

import com.soldarel.protectus.utils.DemoHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoldaRelModule_ProvideDemoHelperFactory implements Factory<DemoHelper> {
  private final SoldaRelModule module;

  public SoldaRelModule_ProvideDemoHelperFactory(SoldaRelModule module) {
    this.module = module;
  }

  @Override
  public DemoHelper get() {
    // checkNotNull passes a non-null helper through unchanged and otherwise throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideDemoHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SoldaRelModule_ProvideDemoHelperFactory create(SoldaRelModule module) {
    return new SoldaRelModule_ProvideDemoHelperFactory(module);
  }

  public static DemoHelper proxyProvideDemoHelper(SoldaRelModule instance) {
    return Preconditions.checkNotNull(instance.provideDemoHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
