/*
 * Implements Dagger's MembersInjector for ErrorFragment by setting its supportHelper field from a
 * provider on each injection.
 */
package com.soldarel.protectus.fragments.common;

import com.soldarel.protectus.x.utils.SupportHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorFragment_MembersInjector implements MembersInjector<ErrorFragment> {
    private final Provider<SupportHelper> supportHelperProvider;

    public ErrorFragment_MembersInjector(Provider<SupportHelper> supportHelperProvider) {
        this.supportHelperProvider = supportHelperProvider;
    }

    public static MembersInjector<ErrorFragment> create(
            Provider<SupportHelper> supportHelperProvider) {
        return new ErrorFragment_MembersInjector(supportHelperProvider);
    }

    @Override
    public void injectMembers(ErrorFragment instance) {
        // A fresh get() runs for each injected instance, so whether fragments share one
        // SupportHelper depends on the provider.
        injectSupportHelper(instance, supportHelperProvider.get());
    }

    public static void injectSupportHelper(
            ErrorFragment instance, SupportHelper supportHelper) {
        instance.supportHelper = supportHelper;
    }
}
