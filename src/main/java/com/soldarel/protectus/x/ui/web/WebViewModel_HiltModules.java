/*
 * Registers WebViewModel with Hilt twice: BindsModule puts it into a string-keyed ViewModel map,
 * and KeyModule adds the same class-name string into a set of keys.
 */
package com.soldarel.protectus.x.ui.web;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebViewModel_HiltModules {
  private WebViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.soldarel.protectus.x.ui.web.WebViewModel")
    public abstract ViewModel binds(WebViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the map key on BindsModule, so the set entry and the map entry name the
      // same view model.
      return "com.soldarel.protectus.x.ui.web.WebViewModel";
    }
  }
}
