/*
 * Fills the injected fields of an InviteFriendActivity from five providers that are stored when
 * the injector is built. injectMembers asks each provider for one value, in a fixed order. The
 * SupportHelper goes to BaseCompatActivity_MembersInjector.injectSupportHelper. The api, mixpanel,
 * localStorage and utils values are then written by the static setters below, which assign the
 * activity's public fields directly. Those setters can also be called on their own with ready-made
 * values.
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
public final class InviteFriendActivity_MembersInjector implements MembersInjector<InviteFriendActivity> {
  private final Provider<SupportHelper> supportHelperProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Utils> utilsProvider;

  public InviteFriendActivity_MembersInjector(Provider<SupportHelper> supportHelperProvider, Provider<Api> apiProvider, Provider<Mixpanel> mixpanelProvider, Provider<LocalStorage> localStorageProvider, Provider<Utils> utilsProvider) {
    this.supportHelperProvider = supportHelperProvider;
    this.apiProvider = apiProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.localStorageProvider = localStorageProvider;
    this.utilsProvider = utilsProvider;
  }

  // Does the same as the constructor. It only stores the providers and calls no get(), so nothing
  // is obtained until injectMembers runs.
  public static MembersInjector<InviteFriendActivity> create(Provider<SupportHelper> supportHelperProvider, Provider<Api> apiProvider, Provider<Mixpanel> mixpanelProvider, Provider<LocalStorage> localStorageProvider, Provider<Utils> utilsProvider) {
    return new InviteFriendActivity_MembersInjector(supportHelperProvider, apiProvider, mixpanelProvider, localStorageProvider, utilsProvider);
  }

  @Override
  public void injectMembers(InviteFriendActivity instance) {
    // The SupportHelper is handed to BaseCompatActivity_MembersInjector instead of being set here.
    // Each provider's get() runs once per call of injectMembers.
    BaseCompatActivity_MembersInjector.injectSupportHelper(instance, supportHelperProvider.get());
    injectApi(instance, apiProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  // Assigns the public field directly with no null check, so a null api is stored as null.
  public static void injectApi(InviteFriendActivity instance, Api api) {
    instance.api = api;
  }

  public static void injectMixpanel(InviteFriendActivity instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  public static void injectLocalStorage(InviteFriendActivity instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectUtils(InviteFriendActivity instance, Utils utils) {
    instance.utils = utils;
  }
}
