/*
 * Sets the three injected fields of an already constructed SubscriptionDialogListener, either all
 * at once through injectMembers with values from the providers or one by one through static
 * setters that the factory also calls.
 */
package com.soldarel.protectus.callbacks;

import android.content.Context;

import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionDialogListener_MembersInjector implements MembersInjector<SubscriptionDialogListener> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Context> contextProvider;

  public SubscriptionDialogListener_MembersInjector(Provider<LocalStorage> localStorageProvider,
      Provider<Configuration> configurationProvider, Provider<Context> contextProvider) {
    this.localStorageProvider = localStorageProvider;
    this.configurationProvider = configurationProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SubscriptionDialogListener> create(
      Provider<LocalStorage> localStorageProvider, Provider<Configuration> configurationProvider,
      Provider<Context> contextProvider) {
    return new SubscriptionDialogListener_MembersInjector(localStorageProvider, configurationProvider, contextProvider);
  }

  @Override
  public void injectMembers(SubscriptionDialogListener instance) {
    // Order has no effect here since each setter writes an independent field; each provider is
    // asked for its value at the moment of injection.
    injectLocalStorage(instance, localStorageProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectLocalStorage(SubscriptionDialogListener instance,
      LocalStorage localStorage) {
    // Writes the package-private field directly, which is why this class must stay in the
    // listener's package.
    instance.localStorage = localStorage;
  }

  public static void injectConfiguration(SubscriptionDialogListener instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectContext(SubscriptionDialogListener instance, Context context) {
    // Overwrites any earlier value without a null check, so a null context makes a later onClick
    // fail.
    instance.context = context;
  }
}
