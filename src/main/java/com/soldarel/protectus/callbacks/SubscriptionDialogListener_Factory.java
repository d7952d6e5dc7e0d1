/*
 * Dagger factory that builds a SubscriptionDialogListener: get calls the empty constructor, then
 * sets local storage, configuration and context through the members injector's static setters,
 * pulling a value from each provider on every call.
 */
package com.soldarel.protectus.callbacks;

import android.content.Context;

import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionDialogListener_Factory implements Factory<SubscriptionDialogListener> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Context> contextProvider;

  public SubscriptionDialogListener_Factory(Provider<LocalStorage> localStorageProvider,
      Provider<Configuration> configurationProvider, Provider<Context> contextProvider) {
    this.localStorageProvider = localStorageProvider;
    this.configurationProvider = configurationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionDialogListener get() {
    // Each call creates a new, fully injected listener; nothing is cached in this factory.
    SubscriptionDialogListener instance = newInstance();
    // Fields are set right after construction because the constructor takes no arguments; skipping
    // any of these leaves a field null that onClick dereferences.
    SubscriptionDialogListener_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    SubscriptionDialogListener_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    SubscriptionDialogListener_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static SubscriptionDialogListener_Factory create(
      Provider<LocalStorage> localStorageProvider, Provider<Configuration> configurationProvider,
      Provider<Context> contextProvider) {
    return new SubscriptionDialogListener_Factory(localStorageProvider, configurationProvider, contextProvider);
  }

  /**
   * Returns an uninjected listener; callers must set all three fields themselves before it is
   * clicked.
   */
  public static SubscriptionDialogListener newInstance() {
    return new SubscriptionDialogListener();
  }
}
