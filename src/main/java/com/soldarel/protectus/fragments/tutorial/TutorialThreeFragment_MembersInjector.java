/*
 * Sets TutorialThreeFragment's two injected public fields from providers. injectMembers calls
 * get() on each provider on every run and passes the values to static setters. Callers can also
 * use those setters on their own to assign a single field.
 */
package com.soldarel.protectus.fragments.tutorial;

import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.x.utils.LocalStorage;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialThreeFragment_MembersInjector implements MembersInjector<TutorialThreeFragment> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  public TutorialThreeFragment_MembersInjector(Provider<LocalStorage> localStorageProvider, Provider<Mixpanel> mixpanelProvider) {
    this.localStorageProvider = localStorageProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  public static MembersInjector<TutorialThreeFragment> create(Provider<LocalStorage> localStorageProvider, Provider<Mixpanel> mixpanelProvider) {
    return new TutorialThreeFragment_MembersInjector(localStorageProvider, mixpanelProvider);
  }

  @Override
  public void injectMembers(TutorialThreeFragment instance) {
    // Each get() happens per injection, so an unscoped provider yields a new object for every
    // fragment.
    injectLocalStorage(instance, localStorageProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
  }

  // Static and direct, so it depends on localStorage staying visible from this package.
  public static void injectLocalStorage(TutorialThreeFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  // Assigns mixpanel with no null check; a provider returning null would surface only when a
  // tutorial button is clicked.
  public static void injectMixpanel(TutorialThreeFragment instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }
}
