/*
 * Fills ForgotPasswordActivity's fields. injectMembers first sets the supportHelper field of
 * BaseCompatActivity through that class's injector, then api and utils, each taken from its
 * provider at that moment. The static setters assign one public field each and can be used on
 * their own.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.api.Api;
import com.soldarel.protectus.utils.Utils;
import com.soldarel.protectus.x.utils.SupportHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<SupportHelper> supportHelperProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Utils> utilsProvider;

  // Parameter order must match create() and the field order, since providers are passed
  // positionally.
  public ForgotPasswordActivity_MembersInjector(Provider<SupportHelper> supportHelperProvider, Provider<Api> apiProvider, Provider<Utils> utilsProvider) {
    this.supportHelperProvider = supportHelperProvider;
    this.apiProvider = apiProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(Provider<SupportHelper> supportHelperProvider, Provider<Api> apiProvider, Provider<Utils> utilsProvider) {
    return new ForgotPasswordActivity_MembersInjector(supportHelperProvider, apiProvider, utilsProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // The superclass field goes first so base-class state is set before this class's own fields.
    BaseCompatActivity_MembersInjector.injectSupportHelper(instance, supportHelperProvider.get());
    injectApi(instance, apiProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  // Direct assignment with no null check.
  public static void injectApi(ForgotPasswordActivity instance, Api api) {
    instance.api = api;
  }

  public static void injectUtils(ForgotPasswordActivity instance, Utils utils) {
    instance.utils = utils;
  }
}
