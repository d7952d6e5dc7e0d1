/*
 * Builds PhoneNumberHelper objects with the no-argument constructor, then fills context and utils
 * through PhoneNumberHelper_MembersInjector's static setters, pulling each value from its provider
 * when get is called.
 */
package com.soldarel.protectus.x.utils;

import android.content.Context;

import com.soldarel.protectus.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberHelper_Factory implements Factory<PhoneNumberHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Utils> utilsProvider;

  public PhoneNumberHelper_Factory(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public PhoneNumberHelper get() {
    // Neither field has been injected until the two setter calls below run, so the constructor
    // cannot use them.
    PhoneNumberHelper instance = newInstance();
    PhoneNumberHelper_MembersInjector.injectContext(instance, contextProvider.get());
    PhoneNumberHelper_MembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }

  public static PhoneNumberHelper_Factory create(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider) {
    return new PhoneNumberHelper_Factory(contextProvider, utilsProvider);
  }

  public static PhoneNumberHelper newInstance() {
    return new PhoneNumberHelper();
  }
}
