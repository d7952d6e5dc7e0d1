/*
 * Fills the injected fields of a WillItWorkActivity from six providers passed in at construction.
 * create is only a factory wrapping the constructor. injectMembers pulls one instance from each
 * provider per call and hands it to a static setter. The static setters assign the public fields
 * directly, so they can also be called on their own. The supportHelper value goes through
 * BaseCompatActivity_MembersInjector, because that field is not declared on WillItWorkActivity.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SupportHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast"
})
public final class WillItWorkActivity_MembersInjector implements MembersInjector<WillItWorkActivity> {
  // Each provider is kept for the injector's lifetime and queried again on every injectMembers
  // call. Whether repeated calls return the same object depends on whoever supplied the provider.
  private final Provider<SupportHelper> supportHelperProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<DemoHelper> demoHelperProvider;

  public WillItWorkActivity_MembersInjector(Provider<SupportHelper> supportHelperProvider,
      Provider<Api> apiProvider, Provider<Mixpanel> mixpanelProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Utils> utilsProvider,
      Provider<DemoHelper> demoHelperProvider) {
    this.supportHelperProvider = supportHelperProvider;
    this.apiProvider = apiProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.localStorageProvider = localStorageProvider;
    this.utilsProvider = utilsProvider;
    this.demoHelperProvider = demoHelperProvider;
  }

  public static MembersInjector<WillItWorkActivity> create(
      Provider<SupportHelper> supportHelperProvider, Provider<Api> apiProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<LocalStorage> localStorageProvider,
      Provider<Utils> utilsProvider, Provider<DemoHelper> demoHelperProvider) {
    return new WillItWorkActivity_MembersInjector(supportHelperProvider, apiProvider, mixpanelProvider, localStorageProvider, utilsProvider, demoHelperProvider);
  }

  @Override
  public void injectMembers(WillItWorkActivity instance) {
    // The base activity's supportHelper is set first, and then this class's five fields follow in
    // the same order as the providers.
    BaseCompatActivity_MembersInjector.injectSupportHelper(instance, supportHelperProvider.get());
    injectApi(instance, apiProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectDemoHelper(instance, demoHelperProvider.get());
  }

  // The annotation records the fully qualified field that each setter writes, mapping this setter
  // to WillItWorkActivity.api. The other setters follow the same pattern.
  @InjectedFieldSignature("com.soldarel.protectus.activities.WillItWorkActivity.api")
  public static void injectApi(WillItWorkActivity instance, Api api) {
    instance.api = api;
  }

  @InjectedFieldSignature("com.soldarel.protectus.activities.WillItWorkActivity.mixpanel")
  public static void injectMixpanel(WillItWorkActivity instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  @InjectedFieldSignature("com.soldarel.protectus.activities.WillItWorkActivity.localStorage")
  public static void injectLocalStorage(WillItWorkActivity instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  @InjectedFieldSignature("com.soldarel.protectus.activities.WillItWorkActivity.utils")
  public static void injectUtils(WillItWorkActivity instance, Utils utils) {
    instance.utils = utils;
  }

  @InjectedFieldSignature("com.soldarel.protectus.activities.WillItWorkActivity.demoHelper")
  public static void injectDemoHelper(WillItWorkActivity instance, DemoHelper demoHelper) {
    instance.demoHelper = demoHelper;
  }
}
