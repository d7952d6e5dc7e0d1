/*
 * Builds WebViewModel instances for Dagger by taking an Application and an ErrorHelper from
 * providers and passing both to the view model's constructor.
 */
package com.soldarel.protectus.x.ui.web;

import android.app.Application;

import com.soldarel.protectus.x.utils.ErrorHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<ErrorHelper> errorHelperProvider;

  public WebViewModel_Factory(Provider<Application> contextProvider,
      Provider<ErrorHelper> errorHelperProvider) {
    this.contextProvider = contextProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  @Override
  public WebViewModel get() {
    // Both providers are asked again on each call, so whether the two dependencies are shared or
    // fresh depends on their bindings, while the view model itself is always newly constructed.
    return newInstance(contextProvider.get(), errorHelperProvider.get());
  }

  public static WebViewModel_Factory create(Provider<Application> contextProvider,
      Provider<ErrorHelper> errorHelperProvider) {
    return new WebViewModel_Factory(contextProvider, errorHelperProvider);
  }

  public static WebViewModel newInstance(Application context, ErrorHelper errorHelper) {
    return new WebViewModel(context, errorHelper);
  }
}
