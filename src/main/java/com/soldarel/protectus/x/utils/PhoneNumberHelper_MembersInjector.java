/*
 * Sets the context and utils fields of an existing PhoneNumberHelper. injectMembers takes one
 * value from each stored provider and passes it to a static setter, and PhoneNumberHelper_Factory
 * calls those same setters after construction.
 */
package com.soldarel.protectus.x.utils;

import android.content.Context;

import com.soldarel.protectus.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberHelper_MembersInjector implements MembersInjector<PhoneNumberHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Utils> utilsProvider;

  public PhoneNumberHelper_MembersInjector(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<PhoneNumberHelper> create(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider) {
    return new PhoneNumberHelper_MembersInjector(contextProvider, utilsProvider);
  }

  @Override
  public void injectMembers(PhoneNumberHelper instance) {
    // Context is written before utils, so a failure in the utils provider leaves context already
    // set.
    injectContext(instance, contextProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectContext(PhoneNumberHelper instance, Context context) {
    instance.context = context;
  }

  public static void injectUtils(PhoneNumberHelper instance, Utils utils) {
    // Direct field write, so utils must not be private to PhoneNumberHelper.
    instance.utils = utils;
  }
}
