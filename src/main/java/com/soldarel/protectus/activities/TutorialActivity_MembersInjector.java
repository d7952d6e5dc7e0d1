/*
 * Supplies a TutorialActivity with its dependencies from two providers. injectMembers fetches the
 * SupportHelper and passes it to BaseCompatActivity_MembersInjector, then fetches the mixpanel
 * value and assigns it to the activity's public field.
 */
package com.soldarel.protectus.activities;

import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.x.utils.SupportHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<SupportHelper> supportHelperProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  public TutorialActivity_MembersInjector(Provider<SupportHelper> supportHelperProvider, Provider<Mixpanel> mixpanelProvider) {
    this.supportHelperProvider = supportHelperProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  // Builds the injector only. Neither provider is asked for a value until injectMembers.
  public static MembersInjector<TutorialActivity> create(Provider<SupportHelper> supportHelperProvider, Provider<Mixpanel> mixpanelProvider) {
    return new TutorialActivity_MembersInjector(supportHelperProvider, mixpanelProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    BaseCompatActivity_MembersInjector.injectSupportHelper(instance, supportHelperProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
  }

  // Plain assignment with no null check, callable directly with a prepared value.
  public static void injectMixpanel(TutorialActivity instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }
}
