/*
 * Fills a NotificationDetailsActivity's injected fields from three providers held since
 * construction. Each injectMembers call asks every provider for a value with get. It hands the
 * support helper to the base activity's injector before assigning the demo helper and local
 * storage here.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.utils.DemoHelper;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SupportHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationDetailsActivity_MembersInjector implements MembersInjector<NotificationDetailsActivity> {
  private final Provider<SupportHelper> supportHelperProvider;

  private final Provider<DemoHelper> demoHelperProvider;

  private final Provider<LocalStorage> localStorageProvider;

  // Stores the providers without calling them, so nothing is resolved until injectMembers runs.
  public NotificationDetailsActivity_MembersInjector(Provider<SupportHelper> supportHelperProvider,
      Provider<DemoHelper> demoHelperProvider, Provider<LocalStorage> localStorageProvider) {
    this.supportHelperProvider = supportHelperProvider;
    this.demoHelperProvider = demoHelperProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<NotificationDetailsActivity> create(
      Provider<SupportHelper> supportHelperProvider, Provider<DemoHelper> demoHelperProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new NotificationDetailsActivity_MembersInjector(supportHelperProvider, demoHelperProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(NotificationDetailsActivity instance) {
    // The support helper field is declared on the base activity, so its assignment goes through
    // the base class's injector instead of a local setter.
    BaseCompatActivity_MembersInjector.injectSupportHelper(instance, supportHelperProvider.get());
    injectDemoHelper(instance, demoHelperProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  // Static, so other code can set the field without an injector instance; the direct assignment
  // needs the field to be visible in this package.
  public static void injectDemoHelper(NotificationDetailsActivity instance, DemoHelper demoHelper) {
    instance.demoHelper = demoHelper;
  }

  public static void injectLocalStorage(NotificationDetailsActivity instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
