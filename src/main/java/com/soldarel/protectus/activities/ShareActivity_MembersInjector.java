/*
 * Injects the four public @Inject fields of a ShareActivity, plus its SupportHelper, from
 * providers given at construction. injectMembers calls get() on each provider once. It passes the
 * SupportHelper to BaseCompatActivity_MembersInjector.injectSupportHelper, then sets mixpanel,
 * api, localStorage and utils, in that order, through the static methods below. Each static method
 * is a plain field assignment and can be used without a provider.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SupportHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<SupportHelper> supportHelperProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<Api> apiProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Utils> utilsProvider;

  public ShareActivity_MembersInjector(Provider<SupportHelper> supportHelperProvider, Provider<Mixpanel> mixpanelProvider, Provider<Api> apiProvider, Provider<LocalStorage> localStorageProvider, Provider<Utils> utilsProvider) {
    this.supportHelperProvider = supportHelperProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.apiProvider = apiProvider;
    this.localStorageProvider = localStorageProvider;
    this.utilsProvider = utilsProvider;
  }

  // Equivalent to the constructor. Creating the injector fetches no values; that happens only in
  // injectMembers.
  public static MembersInjector<ShareActivity> create(Provider<SupportHelper> supportHelperProvider, Provider<Mixpanel> mixpanelProvider, Provider<Api> apiProvider, Provider<LocalStorage> localStorageProvider, Provider<Utils> utilsProvider) {
    return new ShareActivity_MembersInjector(supportHelperProvider, mixpanelProvider, apiProvider, localStorageProvider, utilsProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    // The base-class dependency is set first, through its own injector, and the activity's own
    // fields follow in declaration order.
    BaseCompatActivity_MembersInjector.injectSupportHelper(instance, supportHelperProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectApi(instance, apiProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  // Overwrites whatever mixpanel held before, and accepts null without a check.
  public static void injectMixpanel(ShareActivity instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  public static void injectApi(ShareActivity instance, Api api) {
    instance.api = api;
  }

  public static void injectLocalStorage(ShareActivity instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectUtils(ShareActivity instance, Utils utils) {
    instance.utils = utils;
  }
}
