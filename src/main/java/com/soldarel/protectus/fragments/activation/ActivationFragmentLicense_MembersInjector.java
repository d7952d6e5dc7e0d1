/*
 * Dagger-generated field injector for the license fragment. It keeps one provider per injected
 * dependency, and each time injectMembers runs it asks every provider for an instance and assigns
 * it straight to the matching fragment field. The static inject methods each perform a single
 * assignment, so other generated code can set one field without building the injector. Because the
 * fields are written directly from another class in the same package, they must stay non-private.
 */
package com.soldarel.protectus.fragments.activation;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.AnalyticsHelper;
import com.soldarel.protectus.utils.LoginHelper;
import com.soldarel.protectus.utils.SubscribeWebView;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The suppressions cover the unchecked and raw casts in generated code. QualifierMetadata lists no
 * qualifiers here, so each dependency is matched by type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivationFragmentLicense_MembersInjector implements MembersInjector<ActivationFragmentLicense> {
  // Providers are stored rather than instances; whether each get returns a shared or a new object
  // depends on how that binding is scoped.
  private final Provider<Api> apiProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<SubscribeWebView> subscribeWebViewProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  // The parameter order must match create and the component code that calls it.
  public ActivationFragmentLicense_MembersInjector(Provider<Api> apiProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Configuration> configurationProvider,
      Provider<Utils> utilsProvider, Provider<SubscribeWebView> subscribeWebViewProvider,
      Provider<LoginHelper> loginHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.apiProvider = apiProvider;
    this.localStorageProvider = localStorageProvider;
    this.configurationProvider = configurationProvider;
    this.utilsProvider = utilsProvider;
    this.subscribeWebViewProvider = subscribeWebViewProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  // Static factory used by the component; it just forwards to the constructor.
  public static MembersInjector<ActivationFragmentLicense> create(Provider<Api> apiProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Configuration> configurationProvider,
      Provider<Utils> utilsProvider, Provider<SubscribeWebView> subscribeWebViewProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ActivationFragmentLicense_MembersInjector(apiProvider, localStorageProvider, configurationProvider, utilsProvider, subscribeWebViewProvider, loginHelperProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(ActivationFragmentLicense instance) {
    // Calls get once per provider on every injection, in declaration order; if a provider throws,
    // the fields after it are left unset.
    injectApi(instance, apiProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectSubscribeWebView(instance, subscribeWebViewProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  // The annotation records the target field's fully qualified name for Dagger's tooling.
  @InjectedFieldSignature("com.soldarel.protectus.fragments.activation.ActivationFragmentLicense.api")
  public static void injectApi(ActivationFragmentLicense instance, Api api) {
    instance.api = api;
  }

  @InjectedFieldSignature("com.soldarel.protectus.fragments.activation.ActivationFragmentLicense.localStorage")
  public static void injectLocalStorage(ActivationFragmentLicense instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  @InjectedFieldSignature("com.soldarel.protectus.fragments.activation.ActivationFragmentLicense.configuration")
  public static void injectConfiguration(ActivationFragmentLicense instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }

  @InjectedFieldSignature("com.soldarel.protectus.fragments.activation.ActivationFragmentLicense.utils")
  public static void injectUtils(ActivationFragmentLicense instance, Utils utils) {
    instance.utils = utils;
  }

  @InjectedFieldSignature("com.soldarel.protectus.fragments.activation.ActivationFragmentLicense.subscribeWebView")
  public static void injectSubscribeWebView(ActivationFragmentLicense instance,
      SubscribeWebView subscribeWebView) {
    instance.subscribeWebView = subscribeWebView;
  }

  @InjectedFieldSignature("com.soldarel.protectus.fragments.activation.ActivationFragmentLicense.loginHelper")
  public static void injectLoginHelper(ActivationFragmentLicense instance,
      LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  @InjectedFieldSignature("com.soldarel.protectus.fragments.activation.ActivationFragmentLicense.analyticsHelper")
  public static void injectAnalyticsHelper(ActivationFragmentLicense instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
