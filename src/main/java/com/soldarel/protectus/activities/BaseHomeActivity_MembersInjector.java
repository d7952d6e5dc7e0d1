/*
 * Fills the injected fields of a BaseHomeActivity from four providers. The SupportHelper field
 * declared on BaseCompatActivity is set through that class's static injector. localStorage,
 * osSpecificsHelper and pushConfirmationHandler are then assigned directly to the activity. Every
 * dependency must be set before onCreate and onResume use it, because onCreate reads localStorage
 * and onResume calls the helper and the handler.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.utils.OSSpecificsHelper;
import com.soldarel.protectus.x.push.PushConfirmationHandler;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SupportHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseHomeActivity_MembersInjector implements MembersInjector<BaseHomeActivity> {
  private final Provider<SupportHelper> supportHelperProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<OSSpecificsHelper> osSpecificsHelperProvider;

  private final Provider<PushConfirmationHandler> pushConfirmationHandlerProvider;

  public BaseHomeActivity_MembersInjector(Provider<SupportHelper> supportHelperProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<OSSpecificsHelper> osSpecificsHelperProvider,
      Provider<PushConfirmationHandler> pushConfirmationHandlerProvider) {
    this.supportHelperProvider = supportHelperProvider;
    this.localStorageProvider = localStorageProvider;
    this.osSpecificsHelperProvider = osSpecificsHelperProvider;
    this.pushConfirmationHandlerProvider = pushConfirmationHandlerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<BaseHomeActivity> create(
      Provider<SupportHelper> supportHelperProvider, Provider<LocalStorage> localStorageProvider,
      Provider<OSSpecificsHelper> osSpecificsHelperProvider,
      Provider<PushConfirmationHandler> pushConfirmationHandlerProvider) {
    return new BaseHomeActivity_MembersInjector(supportHelperProvider, localStorageProvider, osSpecificsHelperProvider, pushConfirmationHandlerProvider);
  }

  @Override
  public void injectMembers(BaseHomeActivity instance) {
    BaseCompatActivity_MembersInjector.injectSupportHelper(instance, supportHelperProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectOsSpecificsHelper(instance, osSpecificsHelperProvider.get());
    injectPushConfirmationHandler(instance, pushConfirmationHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private and this class must stay in the same
   * package.
   */
  public static void injectLocalStorage(BaseHomeActivity instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectOsSpecificsHelper(BaseHomeActivity instance,
      OSSpecificsHelper osSpecificsHelper) {
    instance.osSpecificsHelper = osSpecificsHelper;
  }

  /**
   * The handler set here is the one whose queue onResume drains.
   */
  public static void injectPushConfirmationHandler(BaseHomeActivity instance,
      PushConfirmationHandler pushConfirmationHandler) {
    instance.pushConfirmationHandler = pushConfirmationHandler;
  }
}
