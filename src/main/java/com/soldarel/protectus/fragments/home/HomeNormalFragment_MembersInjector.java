/*
 * Fills a HomeNormalFragment's fields from nine providers. injectMembers first sets the four
 * fields that BaseMapFragment receives, using that class's static setters, then sets this
 * fragment's five fields through the static setters below. Each provider's get() runs once per
 * injectMembers call, in the order written, and each static setter can also be used on its own to
 * set one field.
 */
package com.soldarel.protectus.fragments.home;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.callbacks.SubscriptionDialogListener;
import com.soldarel.protectus.fragments.BaseMapFragment_MembersInjector;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.utils.home.AddressHelper;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeNormalFragment_MembersInjector implements MembersInjector<HomeNormalFragment> {
  private final Provider<Utils> utilsProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  // A second LocalStorage provider, separate from localStorageProvider: this one feeds this
  // class's injectLocalStorage, while the other feeds the BaseMapFragment setter.
  private final Provider<LocalStorage> fragmentLocalStorageProvider;

  private final Provider<AddressHelper> addressHelperProvider;

  private final Provider<DemoHelper> demoHelperProvider;

  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  private final Provider<SubscriptionDialogListener> subscriptionDialogListenerProvider;

  // Both LocalStorage providers share one type, so swapping their positions still compiles but
  // sends each value to the other setter; callers of this constructor and of create must keep this
  // order.
  public HomeNormalFragment_MembersInjector(Provider<Utils> utilsProvider, Provider<LocalStorage> localStorageProvider, Provider<Api> apiProvider, Provider<Mixpanel> mixpanelProvider, Provider<LocalStorage> fragmentLocalStorageProvider, Provider<AddressHelper> addressHelperProvider, Provider<DemoHelper> demoHelperProvider, Provider<SubscriptionHelper> subscriptionHelperProvider, Provider<SubscriptionDialogListener> subscriptionDialogListenerProvider) {
    this.utilsProvider = utilsProvider;
    this.localStorageProvider = localStorageProvider;
    this.apiProvider = apiProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.fragmentLocalStorageProvider = fragmentLocalStorageProvider;
    this.addressHelperProvider = addressHelperProvider;
    this.demoHelperProvider = demoHelperProvider;
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.subscriptionDialogListenerProvider = subscriptionDialogListenerProvider;
  }

  public static MembersInjector<HomeNormalFragment> create(Provider<Utils> utilsProvider, Provider<LocalStorage> localStorageProvider, Provider<Api> apiProvider, Provider<Mixpanel> mixpanelProvider, Provider<LocalStorage> fragmentLocalStorageProvider, Provider<AddressHelper> addressHelperProvider, Provider<DemoHelper> demoHelperProvider, Provider<SubscriptionHelper> subscriptionHelperProvider, Provider<SubscriptionDialogListener> subscriptionDialogListenerProvider) {
    return new HomeNormalFragment_MembersInjector(utilsProvider, localStorageProvider, apiProvider, mixpanelProvider, fragmentLocalStorageProvider, addressHelperProvider, demoHelperProvider, subscriptionHelperProvider, subscriptionDialogListenerProvider);
  }

  @Override
  public void injectMembers(HomeNormalFragment instance) {
    // Base-class fields are set first, so everything BaseMapFragment receives is in place before
    // the subclass setters run.
    BaseMapFragment_MembersInjector.injectUtils(instance, utilsProvider.get());
    BaseMapFragment_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    BaseMapFragment_MembersInjector.injectApi(instance, apiProvider.get());
    BaseMapFragment_MembersInjector.injectMixpanel(instance, mixpanelProvider.get());
    injectLocalStorage(instance, fragmentLocalStorageProvider.get());
    injectAddressHelper(instance, addressHelperProvider.get());
    injectDemoHelper(instance, demoHelperProvider.get());
    injectSubscriptionHelper(instance, subscriptionHelperProvider.get());
    // If any get() throws, injection stops there, leaving the earlier fields set and the later
    // ones unset.
    injectSubscriptionDialogListener(instance, subscriptionDialogListenerProvider.get());
  }

  // Assigns through a HomeNormalFragment reference, so if that class declares its own localStorage
  // field the value goes there and the base-class field set earlier keeps its own value.
  public static void injectLocalStorage(HomeNormalFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectAddressHelper(HomeNormalFragment instance, AddressHelper addressHelper) {
    instance.addressHelper = addressHelper;
  }

  public static void injectDemoHelper(HomeNormalFragment instance, DemoHelper demoHelper) {
    instance.demoHelper = demoHelper;
  }

  public static void injectSubscriptionHelper(HomeNormalFragment instance, SubscriptionHelper subscriptionHelper) {
    instance.subscriptionHelper = subscriptionHelper;
  }

  public static void injectSubscriptionDialogListener(HomeNormalFragment instance, SubscriptionDialogListener subscriptionDialogListener) {
    instance.subscriptionDialogListener = subscriptionDialogListener;
  }
}
