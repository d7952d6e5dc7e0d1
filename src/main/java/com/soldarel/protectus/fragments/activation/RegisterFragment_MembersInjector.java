/*
 * Fills RegisterFragment's three public injected fields from providers. injectMembers calls get on
 * each provider in turn, configuration, api, then utils, and hands the value to a static setter;
 * those setters can also be called on their own to set one field.
 */
package com.soldarel.protectus.fragments.activation;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Utils> utilsProvider;

  // Only stores the providers; no value is requested until injectMembers runs.
  public RegisterFragment_MembersInjector(Provider<Configuration> configurationProvider, Provider<Api> apiProvider, Provider<Utils> utilsProvider) {
    this.configurationProvider = configurationProvider;
    this.apiProvider = apiProvider;
    this.utilsProvider = utilsProvider;
  }

  // Static factory with the same arguments as the constructor.
  public static MembersInjector<RegisterFragment> create(Provider<Configuration> configurationProvider, Provider<Api> apiProvider, Provider<Utils> utilsProvider) {
    return new RegisterFragment_MembersInjector(configurationProvider, apiProvider, utilsProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // Each call asks every provider again, so one injector can fill several fragments.
    injectConfiguration(instance, configurationProvider.get());
    injectApi(instance, apiProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  // Plain field assignment with no null check, usable without any provider.
  public static void injectConfiguration(RegisterFragment instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectApi(RegisterFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectUtils(RegisterFragment instance, Utils utils) {
    instance.utils = utils;
  }
}
