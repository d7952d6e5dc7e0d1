/*
 * Makes LocalStorage objects, a type AuthenticationHelper and SubscriptionHelper both take, by
 * running the no-argument constructor and then setting a Context through
 * LocalStorage_MembersInjector.
 */
package com.soldarel.protectus.x.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalStorage_Factory implements Factory<LocalStorage> {
  private final Provider<Context> contextProvider;

  public LocalStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalStorage get() {
    LocalStorage instance = newInstance();
    // The Context is set only after construction, so the LocalStorage constructor cannot use it.
    LocalStorage_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static LocalStorage_Factory create(Provider<Context> contextProvider) {
    return new LocalStorage_Factory(contextProvider);
  }

  public static LocalStorage newInstance() {
    return new LocalStorage();
  }
}
