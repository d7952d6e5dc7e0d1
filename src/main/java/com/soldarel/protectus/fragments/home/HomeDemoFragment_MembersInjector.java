/*
 * Fills the injected fields of a HomeDemoFragment from five providers. Four of the values go into
 * fields declared by BaseMapFragment and are set through that class's injector. DemoHelper is
 * assigned directly to this fragment's own field. create is a static factory that takes the same
 * arguments as the constructor.
 */
package com.soldarel.protectus.fragments.home;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.fragments.BaseMapFragment_MembersInjector;
import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeDemoFragment_MembersInjector implements MembersInjector<HomeDemoFragment> {
  private final Provider<Utils> utilsProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<DemoHelper> demoHelperProvider;

  public HomeDemoFragment_MembersInjector(Provider<Utils> utilsProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Api> apiProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<DemoHelper> demoHelperProvider) {
    this.utilsProvider = utilsProvider;
    this.localStorageProvider = localStorageProvider;
    this.apiProvider = apiProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.demoHelperProvider = demoHelperProvider;
  }

  public static MembersInjector<HomeDemoFragment> create(Provider<Utils> utilsProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Api> apiProvider,
      Provider<Mixpanel> mixpanelProvider, Provider<DemoHelper> demoHelperProvider) {
    return new HomeDemoFragment_MembersInjector(utilsProvider, localStorageProvider, apiProvider, mixpanelProvider, demoHelperProvider);
  }

  /**
   * Calls get() on each provider once per injected instance, in the order shown; whether the same
   * object comes back each time depends on the provider.
   */
  @Override
  public void injectMembers(HomeDemoFragment instance) {
    BaseMapFragment_MembersInjector.injectUtils(instance, utilsProvider.get());
    BaseMapFragment_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    BaseMapFragment_MembersInjector.injectApi(instance, apiProvider.get());
    BaseMapFragment_MembersInjector.injectMixpanel(instance, mixpanelProvider.get());
    injectDemoHelper(instance, demoHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes; because the assignment is
   * direct, demoHelper must remain non-private and visible from this package.
   */
  @InjectedFieldSignature("com.soldarel.protectus.fragments.home.HomeDemoFragment.demoHelper")
  public static void injectDemoHelper(HomeDemoFragment instance, DemoHelper demoHelper) {
    instance.demoHelper = demoHelper;
  }
}
