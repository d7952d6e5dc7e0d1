/*
 * Fills a HomeTutorialFragment's dependencies from six providers. injectMembers pulls a value from
 * each provider on every call. It writes the first four through BaseMapFragment_MembersInjector's
 * static setters, which set the fields the fragment inherits, and the last two through this
 * class's own static setters, which assign the fragment's fields directly. Two providers hand out
 * LocalStorage. localStorageProvider feeds the inherited field and fragmentLocalStorageProvider
 * feeds the fragment's own field, so the bindings decide whether both receive the same instance.
 */
package com.soldarel.protectus.fragments.home;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.fragments.BaseMapFragment_MembersInjector;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.push.PushNotificationHelper;
import com.soldarel.protectus.x.utils.LocalStorage;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeTutorialFragment_MembersInjector implements MembersInjector<HomeTutorialFragment> {
  private final Provider<Utils> utilsProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  // Kept separate from localStorageProvider: its value goes to HomeTutorialFragment's own
  // localStorage field, not to the one set by BaseMapFragment_MembersInjector.injectLocalStorage.
  private final Provider<LocalStorage> fragmentLocalStorageProvider;

  public HomeTutorialFragment_MembersInjector(Provider<Utils> utilsProvider, Provider<LocalStorage> localStorageProvider, Provider<Api> apiProvider, Provider<Mixpanel> mixpanelProvider, Provider<PushNotificationHelper> pushNotificationHelperProvider, Provider<LocalStorage> fragmentLocalStorageProvider) {
    this.utilsProvider = utilsProvider;
    this.localStorageProvider = localStorageProvider;
    this.apiProvider = apiProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.fragmentLocalStorageProvider = fragmentLocalStorageProvider;
  }

  // Static factory that does nothing beyond the constructor, with the same six providers in the
  // same order.
  public static MembersInjector<HomeTutorialFragment> create(Provider<Utils> utilsProvider, Provider<LocalStorage> localStorageProvider, Provider<Api> apiProvider, Provider<Mixpanel> mixpanelProvider, Provider<PushNotificationHelper> pushNotificationHelperProvider, Provider<LocalStorage> fragmentLocalStorageProvider) {
    return new HomeTutorialFragment_MembersInjector(utilsProvider, localStorageProvider, apiProvider, mixpanelProvider, pushNotificationHelperProvider, fragmentLocalStorageProvider);
  }

  @Override
  public void injectMembers(HomeTutorialFragment instance) {
    // Inherited fields are set before the fragment's own fields, and get() runs once per field on
    // every injection, so an unscoped provider yields fresh objects each time.
    BaseMapFragment_MembersInjector.injectUtils(instance, utilsProvider.get());
    BaseMapFragment_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    BaseMapFragment_MembersInjector.injectApi(instance, apiProvider.get());
    BaseMapFragment_MembersInjector.injectMixpanel(instance, mixpanelProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    injectLocalStorage(instance, fragmentLocalStorageProvider.get());
  }

  // Static so the field can be set on any instance without an injector object; it only works
  // because pushNotificationHelper is visible from this package.
  public static void injectPushNotificationHelper(HomeTutorialFragment instance, PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  // Sets the fragment's own localStorage field, which is distinct from the inherited one set
  // through BaseMapFragment_MembersInjector.
  public static void injectLocalStorage(HomeTutorialFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
