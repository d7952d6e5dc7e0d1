/*
 * Dagger factory that builds LoginHelper. get creates the object with the no-argument constructor,
 * then sets all seven public fields through LoginHelper_MembersInjector, taking one value from
 * each provider per call. get itself caches nothing, so every call returns a new LoginHelper built
 * from whatever the providers return at that moment. create and the constructor are
 * interchangeable ways to wire the seven providers in.
 */
package com.soldarel.protectus.utils;

import android.content.Context;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.x.tag.TagService;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SupportHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginHelper_Factory implements Factory<LoginHelper> {
  private final Provider<Api> apiProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  private final Provider<SupportHelper> supportHelperProvider;

  private final Provider<TagService> tagServiceProvider;

  private final Provider<Context> contextProvider;

  public LoginHelper_Factory(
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

  @Override
  public LoginHelper get() {
    // Construction comes first and the fields are set afterwards, because LoginHelper takes its
    // dependencies only as fields. The order of assignments matches injectMembers.
    LoginHelper instance = newInstance();
    LoginHelper_MembersInjector.injectApi(instance, apiProvider.get());
    LoginHelper_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    LoginHelper_MembersInjector.injectUtils(instance, utilsProvider.get());
    LoginHelper_MembersInjector.injectMixpanel(instance, mixpanelProvider.get());
    LoginHelper_MembersInjector.injectSupportHelper(instance, supportHelperProvider.get());
    LoginHelper_MembersInjector.injectTagService(instance, tagServiceProvider.get());
    LoginHelper_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static LoginHelper_Factory create(
      Provider<Api> apiProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<Utils> utilsProvider,
      Provider<Mixpanel> mixpanelProvider,
      Provider<SupportHelper> supportHelperProvider,
      Provider<TagService> tagServiceProvider,
      Provider<Context> contextProvider) {
    return new LoginHelper_Factory(
        apiProvider, localStorageProvider, utilsProvider, mixpanelProvider, supportHelperProvider, tagServiceProvider, contextProvider);
  }

  /**
   * Returns an object with every field still null; callers must inject it before use.
   */
  public static LoginHelper newInstance() {
    return new LoginHelper();
  }
}
