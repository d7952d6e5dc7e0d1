/*
 * Returns the Mixpanel from SoldaRelModule.provideMixpanel with no other inputs. The
 * NotificationHelper factory takes a provider of this type as its second dependency, so this
 * factory can serve there.
 */
package com.soldarel.protectus;

import com.soldarel.protectus.utils.Mixpanel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoldaRelModule_ProvideMixpanelFactory implements Factory<Mixpanel> {
  private final SoldaRelModule module;

  public SoldaRelModule_ProvideMixpanelFactory(SoldaRelModule module) {
    this.module = module;
  }

  @Override
  public Mixpanel get() {
    // checkNotNull throws NullPointerException with the given message when the module returns
    // null; otherwise the value passes through as is.
    return Preconditions.checkNotNull(module.provideMixpanel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SoldaRelModule_ProvideMixpanelFactory create(SoldaRelModule module) {
    return new SoldaRelModule_ProvideMixpanelFactory(module);
  }

  public static Mixpanel proxyProvideMixpanel(SoldaRelModule instance) {
    return Preconditions.checkNotNull(instance.provideMixpanel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
