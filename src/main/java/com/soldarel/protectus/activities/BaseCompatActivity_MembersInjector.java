/*
 * Sets the public supportHelper field of a BaseCompatActivity from a provider. Subclass injectors
 * call its static injectSupportHelper so the base field is filled along with their own fields.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.x.utils.SupportHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCompatActivity_MembersInjector implements MembersInjector<BaseCompatActivity> {
  private final Provider<SupportHelper> supportHelperProvider;

  public BaseCompatActivity_MembersInjector(Provider<SupportHelper> supportHelperProvider) {
    this.supportHelperProvider = supportHelperProvider;
  }

  public static MembersInjector<BaseCompatActivity> create(
      Provider<SupportHelper> supportHelperProvider) {
    return new BaseCompatActivity_MembersInjector(supportHelperProvider);
  }

  @Override
  public void injectMembers(BaseCompatActivity instance) {
    // Calls get() once per injected instance.
    injectSupportHelper(instance, supportHelperProvider.get());
  }

  /**
   * Shared entry point that the ActivationActivity and BaseHomeActivity injectors both call for
   * the base field.
   */
  public static void injectSupportHelper(BaseCompatActivity instance,
      SupportHelper supportHelper) {
    instance.supportHelper = supportHelper;
  }
}
