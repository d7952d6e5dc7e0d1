/*
 * Assigns LoginHelper's seven public @Inject fields on an instance that already exists.
 * injectMembers takes one value from each provider and assigns it through the static inject
 * methods. LoginHelper_Factory calls the same static methods directly, so both paths set the
 * fields identically. Each static method is a single field write with no null check, so a null
 * from a provider is stored as null.
 */
package com.soldarel.protectus.utils;

import android.content.Context;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.x.tag.TagService;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SupportHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginHelper_MembersInjector implements MembersInjector<LoginHelper> {
  private final Provider<Api> apiProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<SupportHelper> supportHelperProvider;

  private final Provider<TagService> tagServiceProvider;

  private final Provider<Context> contextProvider;

  public LoginHelper_MembersInjector(
      Provider<Api> apiProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<Utils> utilsProvider,
      Provider<Mixpanel> mixpanelProvider,
      Provider<SupportHelper> supportHelperProvider,
      Provider<TagService> tagServiceProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.localStorageProvider = localStorageProvider;
    this.utilsProvider = utilsProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.supportHelperProvider = supportHelperProvider;
    this.tagServiceProvider = tagServiceProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LoginHelper> create(
      Provider<Api> apiProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<Utils> utilsProvider,
      Provider<Mixpanel> mixpanelProvider,
      Provider<SupportHelper> supportHelperProvider,
      Provider<TagService> tagServiceProvider,
      Provider<Context> contextProvider) {
    return new LoginHelper_MembersInjector(
        apiProvider, localStorageProvider, utilsProvider, mixpanelProvider, supportHelperProvider, tagServiceProvider, contextProvider);
  }

  @Override
  public void injectMembers(LoginHelper instance) {
    injectApi(instance, apiProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
    injectSupportHelper(instance, supportHelperProvider.get());
    injectTagService(instance, tagServiceProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectApi(LoginHelper instance, Api api) {
    instance.api = api;
  }

  public static void injectLocalStorage(LoginHelper instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectUtils(LoginHelper instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectMixpanel(LoginHelper instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }

  public static void injectSupportHelper(LoginHelper instance, SupportHelper supportHelper) {
    instance.supportHelper = supportHelper;
  }

  public static void injectTagService(LoginHelper instance, TagService tagService) {
    instance.tagService = tagService;
  }

  public static void injectContext(LoginHelper instance, Context context) {
    instance.context = context;
  }
}
