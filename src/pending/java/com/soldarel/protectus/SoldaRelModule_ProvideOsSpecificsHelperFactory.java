/*
 * Adapts the module's provideOsSpecificsHelper method to Dagger's Factory interface: create
 * captures the module, and every get() delegates to the static helper below, which calls the
 * module method again each time.
 */
package com.soldarel.protectus;

import com.soldarel.protectus.utils.OSSpecificsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoldaRelModule_ProvideOsSpecificsHelperFactory
    implements Factory<OSSpecificsHelper> {
  /**
   * Stored without a null check; inside the component, Builder has already rejected a null module.
   */
  private final SoldaRelModule module;

  public SoldaRelModule_ProvideOsSpecificsHelperFactory(SoldaRelModule module) {
    this.module = module;
  }

  @Override
  public OSSpecificsHelper get() {
    return provideOsSpecificsHelper(module);
  }

  public static SoldaRelModule_ProvideOsSpecificsHelperFactory create(SoldaRelModule module) {
    return new SoldaRelModule_ProvideOsSpecificsHelperFactory(module);
  }

  /**
   * Throws a NullPointerException with this message if the module returns null, so callers never
   * receive null.
   */
  public static OSSpecificsHelper provideOsSpecificsHelper(SoldaRelModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOsSpecificsHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
