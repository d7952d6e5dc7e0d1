/*
 * Sets DeviceInfoFragment's two injected public fields, configuration and mixpanel. injectMembers
 * pulls one value from each stored provider per call. The static setters let other injection code
 * assign a value it already holds.
 */
package com.soldarel.protectus.fragments.willitwork;

import com.soldarel.protectus.utils.Mixpanel;
import com.soldarel.protectus.x.utils.Configuration;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceInfoFragment_MembersInjector implements MembersInjector<DeviceInfoFragment> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<Mixpanel> mixpanelProvider;

  public DeviceInfoFragment_MembersInjector(Provider<Configuration> configurationProvider, Provider<Mixpanel> mixpanelProvider) {
    this.configurationProvider = configurationProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  public static MembersInjector<DeviceInfoFragment> create(Provider<Configuration> configurationProvider, Provider<Mixpanel> mixpanelProvider) {
    return new DeviceInfoFragment_MembersInjector(configurationProvider, mixpanelProvider);
  }

  @Override
  public void injectMembers(DeviceInfoFragment instance) {
    // get() runs at injection time: a scoped binding yields its shared instance, an unscoped one a
    // new object for this fragment.
    injectConfiguration(instance, configurationProvider.get());
    injectMixpanel(instance, mixpanelProvider.get());
  }

  public static void injectConfiguration(DeviceInfoFragment instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectMixpanel(DeviceInfoFragment instance, Mixpanel mixpanel) {
    instance.mixpanel = mixpanel;
  }
}
