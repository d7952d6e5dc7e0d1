/*
 * Builds HomeViewModel objects for Dagger from fourteen providers kept in final fields. create or
 * the constructor only stores the providers. Each get call asks every provider for a value and
 * passes the results to newInstance, which calls the HomeViewModel constructor directly. The
 * providers are fixed once the factory exists, so one factory can make many view models. Whether
 * those view models share dependency objects depends on what each provider returns.
 */
package com.soldarel.protectus.x.ui.home;

import android.app.Application;

import com.soldarel.protectus.utils.AnalyticsHelper;
import com.soldarel.protectus.x.api.CoroutinesApi;
import com.soldarel.protectus.x.push.PushConfirmationHandler;
import com.soldarel.protectus.x.push.PushNotificationHelper;
import com.soldarel.protectus.x.repositories.AddressRepository;
import com.soldarel.protectus.x.repositories.VehicleRepository;
import com.soldarel.protectus.x.utils.AuthenticationHelper;
import com.soldarel.protectus.x.utils.ClipboardHelper;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.DemoData;
import com.soldarel.protectus.x.utils.ErrorHelper;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because dagger.internal.Factory extends javax.inject.Provider, this factory can be used wherever
 * a Provider<HomeViewModel> is expected.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The Application from this provider reaches the view model as its context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<CoroutinesApi> apiProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<DemoData> demoDataProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<PushConfirmationHandler> pushConfirmationHandlerProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  private final Provider<ClipboardHelper> clipboardHelperProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  /**
   * No provider is called here, so no dependency is created until get runs; a provider passed in
   * as null would only fail at that point.
   */
  public HomeViewModel_Factory(Provider<Application> contextProvider,
      Provider<CoroutinesApi> apiProvider, Provider<Configuration> configurationProvider,
      Provider<DemoData> demoDataProvider, Provider<LocalStorage> localStorageProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PushConfirmationHandler> pushConfirmationHandlerProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ClipboardHelper> clipboardHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.configurationProvider = configurationProvider;
    this.demoDataProvider = demoDataProvider;
    this.localStorageProvider = localStorageProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.pushConfirmationHandlerProvider = pushConfirmationHandlerProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.subscriptionHelperProvider = subscriptionHelperProvider;
    this.clipboardHelperProvider = clipboardHelperProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call pulls a value from all fourteen providers in this order, so dependencies are
    // created in parameter order. If any provider throws, no view model is built and the providers
    // already called are not undone.
    return newInstance(contextProvider.get(), apiProvider.get(), configurationProvider.get(), demoDataProvider.get(), localStorageProvider.get(), vehicleRepositoryProvider.get(), pushConfirmationHandlerProvider.get(), errorHelperProvider.get(), addressRepositoryProvider.get(), subscriptionHelperProvider.get(), clipboardHelperProvider.get(), pushNotificationHelperProvider.get(), analyticsHelperProvider.get(), authenticationHelperProvider.get());
  }

  /**
   * Static route to the constructor with the same fourteen providers in the same order.
   */
  public static HomeViewModel_Factory create(Provider<Application> contextProvider,
      Provider<CoroutinesApi> apiProvider, Provider<Configuration> configurationProvider,
      Provider<DemoData> demoDataProvider, Provider<LocalStorage> localStorageProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<PushConfirmationHandler> pushConfirmationHandlerProvider,
      Provider<ErrorHelper> errorHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider,
      Provider<ClipboardHelper> clipboardHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider) {
    return new HomeViewModel_Factory(contextProvider, apiProvider, configurationProvider, demoDataProvider, localStorageProvider, vehicleRepositoryProvider, pushConfirmationHandlerProvider, errorHelperProvider, addressRepositoryProvider, subscriptionHelperProvider, clipboardHelperProvider, pushNotificationHelperProvider, analyticsHelperProvider, authenticationHelperProvider);
  }

  /**
   * Builds a view model from values the caller already holds and skips the providers entirely. It
   * adds no checks of its own, so any argument checks are left to the HomeViewModel constructor.
   */
  public static HomeViewModel newInstance(Application context, CoroutinesApi api,
      Configuration configuration, DemoData demoData, LocalStorage localStorage,
      VehicleRepository vehicleRepository, PushConfirmationHandler pushConfirmationHandler,
      ErrorHelper errorHelper, AddressRepository addressRepository,
      SubscriptionHelper subscriptionHelper, ClipboardHelper clipboardHelper,
      PushNotificationHelper pushNotificationHelper, AnalyticsHelper analyticsHelper,
      AuthenticationHelper authenticationHelper) {
    return new HomeViewModel(context, api, configuration, demoData, localStorage, vehicleRepository, pushConfirmationHandler, errorHelper, addressRepository, subscriptionHelper, clipboardHelper, pushNotificationHelper, analyticsHelper, authenticationHelper);
  }
}
