/*
 * Yields a DetectMovingHelper from SoldaRelModule.provideDetectMovingHelper with no further
 * inputs. As a Factory it is also a Provider, so it can fill the DetectMovingHelper slot that the
 * BeaconHelper factory asks for.
 */
package com.soldarel.protectus;

import com.soldarel.protectus.utils.DetectMovingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoldaRelModule_ProvideDetectMovingHelperFactory implements Factory<DetectMovingHelper> {
  private final SoldaRelModule module;

  public SoldaRelModule_ProvideDetectMovingHelperFactory(SoldaRelModule module) {
    this.module = module;
  }

  @Override
  public DetectMovingHelper get() {
    // Each call reaches the module again, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideDetectMovingHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SoldaRelModule_ProvideDetectMovingHelperFactory create(SoldaRelModule module) {
    return new SoldaRelModule_ProvideDetectMovingHelperFactory(module);
  }

  public static DetectMovingHelper proxyProvideDetectMovingHelper(SoldaRelModule instance) {
    return Preconditions.checkNotNull(instance.provideDetectMovingHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
