/*
 * Supplies an AddressHelper by delegating to SoldaRelModule.provideAddressHelper and rejecting a
 * null result. create builds the reusable factory, and proxyProvideAddressHelper makes the same
 * call once for a module instance passed in.
 */
package com.soldarel.protectus;

import com.soldarel.protectus.utils.home.AddressHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoldaRelModule_ProvideAddressHelperFactory implements Factory<AddressHelper> {
  private final SoldaRelModule module;

  public SoldaRelModule_ProvideAddressHelperFactory(SoldaRelModule module) {
    this.module = module;
  }

  @Override
  public AddressHelper get() {
    // A null from the module makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAddressHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SoldaRelModule_ProvideAddressHelperFactory create(SoldaRelModule module) {
    return new SoldaRelModule_ProvideAddressHelperFactory(module);
  }

  public static AddressHelper proxyProvideAddressHelper(SoldaRelModule instance) {
    return Preconditions.checkNotNull(instance.provideAddressHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
