/*
 * Adapts the module's providePushMessagingHelper method to Dagger's Factory interface: create
 * captures the module, and every get() delegates to the static helper below, which calls the
 * module method again each time.
 */
package com.soldarel.protectus;

import com.soldarel.protectus.utils.PushMessagingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoldaRelModule_ProvidePushMessagingHelperFactory
    implements Factory<PushMessagingHelper> {
  /**
   * Stored without a null check; inside the component, Builder has already rejected a null module.
   */
  private final SoldaRelModule module;

  public SoldaRelModule_ProvidePushMessagingHelperFactory(SoldaRelModule module) {
    this.module = module;
  }

  @Override
  public PushMessagingHelper get() {
    return providePushMessagingHelper(module);
  }

  public static SoldaRelModule_ProvidePushMessagingHelperFactory create(SoldaRelModule module) {
    return new SoldaRelModule_ProvidePushMessagingHelperFactory(module);
  }

  /**
   * Throws a NullPointerException with this message if the module returns null, so callers never
   * receive null.
   */
  public static PushMessagingHelper providePushMessagingHelper(SoldaRelModule instance) {
    return Preconditions.checkNotNull(
        instance.providePushMessagingHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
