/*
 * Registers HomeViewModel with Hilt through two Dagger modules. BindsModule maps its class name to
 * the instance as a ViewModel, and KeyModule adds the same name to a string set.
 */
package com.soldarel.protectus.x.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.soldarel.protectus.x.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey in BindsModule so the set entry matches the map key.
      return "com.soldarel.protectus.x.ui.home.HomeViewModel";
    }
  }
}
