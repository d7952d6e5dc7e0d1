/*
 * Fills the seven dependency fields of a SoldaRel instance from seven providers. The constructor,
 * or create, only stores the providers. injectMembers then pulls one value from each provider and
 * passes it to the matching static inject method, which assigns the field directly. Those fields
 * must therefore be visible to this package.
 */
package com.soldarel.protectus;

import androidx.hilt.work.HiltWorkerFactory;

import com.soldarel.protectus.utils.LoginHelper;
import com.soldarel.protectus.x.push.PushNotificationHelper;
import com.soldarel.protectus.x.tag.VirtualTagBootstrapper;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.PhoneNumberHelper;
import com.soldarel.protectus.x.utils.SupportHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SoldaRel_MembersInjector implements MembersInjector<SoldaRel> {
  // Providers are held instead of values, so nothing is built until injectMembers runs, and each
  // injectMembers call asks every provider again.
  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<SupportHelper> supportHelperProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  private final Provider<VirtualTagBootstrapper> virtualTagBootstrapperProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  // Stores the providers only; no provider is called here and none is checked for null.
  public SoldaRel_MembersInjector(Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<LocalStorage> localStorageProvider, Provider<SupportHelper> supportHelperProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<VirtualTagBootstrapper> virtualTagBootstrapperProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.localStorageProvider = localStorageProvider;
    this.supportHelperProvider = supportHelperProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.virtualTagBootstrapperProvider = virtualTagBootstrapperProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  // Static factory equal to the constructor, taking the providers in the same order.
  public static MembersInjector<SoldaRel> create(
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<LocalStorage> localStorageProvider, Provider<SupportHelper> supportHelperProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<VirtualTagBootstrapper> virtualTagBootstrapperProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new SoldaRel_MembersInjector(pushNotificationHelperProvider, localStorageProvider, supportHelperProvider, loginHelperProvider, phoneNumberHelperProvider, virtualTagBootstrapperProvider, workerFactoryProvider);
  }

  // Each field comes from its own get() call, in a fixed order from pushNotificationHelper to
  // workerFactory. A provider that throws stops the sequence and leaves the later fields unset.
  @Override
  public void injectMembers(SoldaRel instance) {
    // Whether get() returns the same object on each call depends on the scope of the binding
    // behind this provider.
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectSupportHelper(instance, supportHelperProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    injectPhoneNumberHelper(instance, phoneNumberHelperProvider.get());
    injectVirtualTagBootstrapper(instance, virtualTagBootstrapperProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  // These static setters let a caller assign one field without this injector's providers. They
  // assign whatever is passed, null included.
  public static void injectPushNotificationHelper(SoldaRel instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  public static void injectLocalStorage(SoldaRel instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectSupportHelper(SoldaRel instance, SupportHelper supportHelper) {
    instance.supportHelper = supportHelper;
  }

  public static void injectLoginHelper(SoldaRel instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  public static void injectPhoneNumberHelper(SoldaRel instance,
      PhoneNumberHelper phoneNumberHelper) {
    instance.phoneNumberHelper = phoneNumberHelper;
  }

  public static void injectVirtualTagBootstrapper(SoldaRel instance,
      VirtualTagBootstrapper virtualTagBootstrapper) {
    instance.virtualTagBootstrapper = virtualTagBootstrapper;
  }

  // workerFactory is assigned last, so SoldaRel code that reads any injected field must run after
  // injectMembers has finished.
  public static void injectWorkerFactory(SoldaRel instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
