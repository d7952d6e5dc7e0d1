/*
 * Sets the three injected fields of ActivationFragmentUserInfo from their providers, asking each
 * provider again on every injectMembers call. Each static inject method writes one public field
 * directly, and injectMembers calls them in field declaration order.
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
public final class ActivationFragmentUserInfo_MembersInjector implements MembersInjector<ActivationFragmentUserInfo> {
  // One provider per @Inject field of the fragment: Configuration, Api and Utils.
  private final Provider<Configuration> configurationProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Utils> utilsProvider;

  public ActivationFragmentUserInfo_MembersInjector(Provider<Configuration> configurationProvider, Provider<Api> apiProvider, Provider<Utils> utilsProvider) {
    this.configurationProvider = configurationProvider;
    this.apiProvider = apiProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<ActivationFragmentUserInfo> create(Provider<Configuration> configurationProvider, Provider<Api> apiProvider, Provider<Utils> utilsProvider) {
    return new ActivationFragmentUserInfo_MembersInjector(configurationProvider, apiProvider, utilsProvider);
  }

  @Override
  public void injectMembers(ActivationFragmentUserInfo instance) {
    injectConfiguration(instance, configurationProvider.get());
    injectApi(instance, apiProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectConfiguration(ActivationFragmentUserInfo instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectApi(ActivationFragmentUserInfo instance, Api api) {
    instance.api = api;
  }

  public static void injectUtils(ActivationFragmentUserInfo instance, Utils utils) {
    instance.utils = utils;
  }
}
