/*
 * Fills six fields of a ProfileFragment from dependency providers. The constructor, or create,
 * stores one Provider per dependency. injectMembers then asks each provider for a value in a fixed
 * order and passes it to the matching static setter, which writes the field directly. Each static
 * setter can also be called on its own to set one field. Because the setters assign from this
 * class, the fields must be reachable from this package, and the fragment must already exist when
 * injection runs.
 */
package com.soldarel.protectus.fragments.dashboard;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  // Providers are held instead of values, so every injectMembers call fetches its values through
  // get() at that moment; whether they are new objects depends on each provider.
  private final Provider<Api> apiProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  public ProfileFragment_MembersInjector(Provider<Api> apiProvider, Provider<Mixpanel> mixpanelProvider, Provider<LocalStorage> localStorageProvider, Provider<Utils> utilsProvider, Provider<Configuration> configurationProvider, Provider<SubscriptionHelper> subscriptionHelperProvider) {
    this.apiProvider = apiProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.localStorageProvider = localStorageProvider;
    this.utilsProvider = utilsProvider;
    this.configurationProvider = configurationProvider;
    this.subscriptionHelperProvider = subscriptionHelperProvider;
  }

  // Same as the constructor; the argument order must match it, since each provider is stored by
  // position.
  public static MembersInjector<ProfileFragment> create(Provider<Api> apiProvider, Provider<Mixpanel> mixpanelProvider, Provider<LocalStorage> localStorageProvider, Provider<Utils> utilsProvider, Provider<Configuration> configurationProvider, Provider<SubscriptionHelper> subscriptionHelperProvider) {
    return new ProfileFragment_MembersInjector(apiProvider, mixpanelProvider, localStorageProvider, utilsProvider, configurationProvider, subscriptionHelperProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Each get() runs here at injection time, so a provider that throws leaves the earlier fields
    // already assigned and the later ones untouched.
    injectApi(instance, apiProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
  }

  // A plain field write with no null check; passing null leaves the field null.
  public static void injectApi(ProfileFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectMixpanel(ProfileFragment instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  public static void injectLocalStorage(ProfileFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectUtils(ProfileFragment instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectConfiguration(ProfileFragment instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectSubscriptionHelper(ProfileFragment instance, SubscriptionHelper subscriptionHelper) {
    instance.subscriptionHelper = subscriptionHelper;
  }
}
